package app.compose;

import app.language5.LanguageComposablesKt;
import app.navigation.NavClickHandler;
import app.navigation.NavigationState;

import Q0.d_2;
import Q0.m_2;

import app.core.o_2;

import tasks.SendTask;

import widgets.LabeledButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three composable calls. kind selects the target and fixes what owner, second
 * and third hold. The constructors and the switch must stay in step, or the casts fail.
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int flags;

    public ScreenLambda(o_2 modifier, boolean flag, NavigationState navigationState, NavClickHandler clickHandler, int flags) {
        this.kind = 0;
        this.owner = modifier;
        this.flag = flag;
        this.second = navigationState;
        this.third = clickHandler;
        this.flags = flags;
    }

    public ScreenLambda(boolean flag, Function0 function0, Y0.b icon, String str, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.owner = function0;
        this.second = icon;
        this.third = str;
        this.flags = flags;
    }

    public ScreenLambda(SendTask sendTask, o_2 modifier, boolean flag, Function1 function1, int flags) {
        this.kind = 2;
        this.second = sendTask;
        this.owner = modifier;
        this.flag = flag;
        this.third = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) obj;
                ((Number) changedArg).intValue();
                // The lowest bit is forced on before the value goes to d_2.c0; for example, flags
                // 4 becomes 5.
                int changed = d_2.c0(this.flags | 1);
                android.support.v4.media.session.b.a((o_2) owner, this.flag, (NavigationState) second, (NavClickHandler) third, composer, changed);
                return Unit.INSTANCE;
            case 1:
                m_2 composer2 = (m_2) obj;
                ((Number) changedArg).intValue();
                int changed2 = d_2.c0(this.flags | 1);
                LabeledButtonKt.LabeledButton(this.flag, (Function0) owner, (Y0.b) second, (String) third, composer2, changed2);
                return Unit.INSTANCE;
            // Reached for kind 2 and also for any other kind value.
            default:
                m_2 composer3 = (m_2) obj;
                ((Number) changedArg).intValue();
                int changed3 = d_2.c0(this.flags | 1);
                LanguageComposablesKt.languageItem((SendTask) second, (o_2) owner, flag, (Function1) third, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
