/*
 * Continuation for App.fetchServiceApiKey. On resume it stores the result, sets the sign bit of
 * labelState and re-enters that method with itself.
 */
package app.main2;

import Ph.c_2;

import com.elrino.elvomex.App;

public final class AppContinuation extends c_2 {
    public App appResult;
    public int labelState;
    public final App app;
    public Object result;

    public AppContinuation(App app, c_2 cont) {
        super(cont);
        this.app = app;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return App.fetchServiceApiKey(this.app, this);
    }
}
