/*
 * Suspend lambda that receives a boolean and applies it to one view in a LanguageActivity: true
 * enables the view at full opacity, and false disables it at half opacity. Each invoke makes a
 * fresh copy through create, which stores the boolean, and then runs invokeSuspend on that copy.
 */
package app.startup3;

import app.firstopen.language.LanguageActivity;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewEnabledUpdater extends SuspendLambda implements Function2 {
    public final LanguageActivity host;
    public boolean enabled;

    public ViewEnabledUpdater(LanguageActivity host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewEnabledUpdater updater = new ViewEnabledUpdater(this.host, continuation);
        // The flag must be stored on the new instance, because invokeSuspend reads this field
        // rather than its own argument.
        updater.enabled = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((ViewEnabledUpdater) this.create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        // Enable the view and dim it while it is disabled
        View findViewById = this.host.findViewById(2131362049);
        findViewById.setEnabled(z);
        findViewById.setAlpha(z ? 1.0F : 0.5F);
        return Unit.INSTANCE;
    }
}
