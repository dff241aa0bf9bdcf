package app.compose;

import Q0.d_2;
import Q0.m_2;

import app.core.o_2;

import cards.CardContentKt;

import care.CareTypeResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws CardContent; any other value calls CareTypeResolver.render. Both receive the same
 * arguments.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final int x;
    public final int y;
    public final int z;
    public final o_2 modifier;
    public final Function0 action;
    public final int flags;

    public ContentLambda(int x, int y, int z, o_2 modifier, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.z = z;
        this.modifier = modifier;
        this.action = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) obj;
                ((Number) changedArg).intValue();
                // The lowest bit of flags is forced on, so 6 becomes 7.
                int changed = d_2.c0(this.flags | 1);
                CardContentKt.CardContent(this.x, this.y, this.z, this.modifier, this.action, composer, changed);
                return Unit.INSTANCE;
            default:
                m_2 composer2 = (m_2) obj;
                ((Number) changedArg).intValue();
                int changed2 = d_2.c0(this.flags | 1);
                CareTypeResolver.render(this.x, this.y, this.z, this.modifier, this.action, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
