/*
 * A single Function2 that replays one of three composables with arguments captured at
 * construction. Each constructor writes a fixed kind and stores its arguments in the shared owner,
 * second and third slots in its own order. invoke casts those slots back according to kind. Every
 * branch builds its changed mask from flags the same way.
 */
package app.compose;

import app.home.HomeHeaderKt;
import app.language5.LanguageComposablesKtKt;
import app.language5.model.Language;
import app.navigation.ActivityActionRunner;
import app.navigation.NavClickHandler;

import Q0.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import widgets.LabeledButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three composable calls (the home header, a labeled button, a language row). kind selects the target and fixes what owner, second
 * and third hold. The constructors and the switch must stay in step, or the casts fail.
 */
public final class ScreenLambda implements Function2 {
    /**
     * 0, 1 or 2, set only by the constructors; any value other than 0 or 1 falls to the language
     * row branch.
     */
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 and 2, and a Function0 for kind 1.
     */
    public final Object owner;
    public final boolean flag;
    /**
     * Holds the NavClickHandler for kind 0, the Function2 icon for kind 1 and the Language for
     * kind 2.
     */
    public final Object second;
    /**
     * Holds the ActivityActionRunner for kind 0, the String for kind 1 and the Function1 for kind
     * 2.
     */
    public final Object third;
    public final int flags;

    public ScreenLambda(Modifier modifier, boolean flag, NavClickHandler chatCallback, ActivityActionRunner scanCallback, int flags) {
        this.kind = 0;
        this.owner = modifier;
        this.flag = flag;
        this.second = chatCallback;
        this.third = scanCallback;
        this.flags = flags;
    }

    /**
     * The boolean comes first in this signature, but it still lands in flag, and the Function0
     * goes into owner.
     */
    public ScreenLambda(boolean flag, Function0 function0, Function2 icon, String str, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.owner = function0;
        this.second = icon;
        this.third = str;
        this.flags = flags;
    }

    /**
     * The Language goes into second rather than owner, so the Modifier can stay in owner as it
     * does for kind 0.
     */
    public ScreenLambda(Language sendTask, Modifier modifier, boolean flag, Function1 function1, int flags) {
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
                Composer composer = (Composer) obj;
                ((Number) changedArg).intValue();
                // For example, flags 4 gives 5 before d_2.c0; changedArg is not part of the mask.
                int changed = d_2.c0(this.flags | 1);
                HomeHeaderKt.HomeHeader((Modifier) owner, this.flag, (NavClickHandler) second, (ActivityActionRunner) third, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) changedArg).intValue();
                int changed2 = d_2.c0(this.flags | 1);
                LabeledButtonKt.LabeledButton(this.flag, (Function0) owner, (Function2) second, (String) third, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) changedArg).intValue();
                int changed3 = d_2.c0(this.flags | 1);
                // The trailing 0 is passed as a literal, unlike the header and button calls, which
                // take no such argument.
                LanguageComposablesKtKt.languageItem((Language) second, (Modifier) owner, flag, (Function1) third, composer3, changed3, 0);
                return Unit.INSTANCE;
        }
    }
}
