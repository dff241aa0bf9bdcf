/*
 * A Compose content lambda that keeps five card arguments and a flags word, then replays one of
 * two card composables when the runtime invokes it with a Composer. The kind fixed at construction
 * picks the card on every call. Both branches build the same changed mask and pass the same stored
 * values, so adding a card means a new case here and a new kind value at the call site.
 */
package app.compose;

import Q0.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.card.HomeFeatureCardKt;

import app.ui.tool.CareToolCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws the home feature card; any other value the care tool card. Both receive the same
 * arguments (icon, background, title, modifier, click).
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final int x;
    public final int y;
    public final int z;
    public final Modifier modifier;
    public final Function0 action;
    public final int flags;

    public ContentLambda(int x, int y, int z, Modifier modifier, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.z = z;
        this.modifier = modifier;
        this.action = function0;
        this.flags = flags;
    }

    /**
     * Casts obj to Composer and changedArg to Number, so the runtime must supply exactly those
     * types; the caller's changed value is read but not passed on.
     */
    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changedArg).intValue();
                // The mask comes from the stored flags with bit 0 forced on, e.g. flags 6 becomes
                // 7, before going through d_2.c0.
                int changed = d_2.c0(this.flags | 1);
                HomeFeatureCardKt.HomeFeatureCard(this.x, this.y, this.z, this.modifier, this.action, composer, changed, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) changedArg).intValue();
                int changed2 = d_2.c0(this.flags | 1);
                CareToolCardKt.CareToolCard(this.x, this.y, this.z, this.modifier, this.action, composer2, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
