/*
 * Composable content lambda that, unless recomposition is skipped, wraps an ItemsContent body in
 * CareTypeResolver.Container when showTitle is true. The items, actions, click callback, activity
 * and navigator it received at construction are passed through unchanged.
 */
package app.navigation;

import android.app.Activity;

import java.util.List;

import app.store.ResultItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.navigation2.MainNavigator;

import app.caretype.CareTypeResolver;

public final class ComposeContentLambda implements Function2 {
    public final ResultItems actions;
    public final Function1 onItemClick;
    public final Activity activity;
    public final MainNavigator viewModel;
    public final boolean showTitle;
    public final List items;

    public ComposeContentLambda(boolean showTitle, List items, ResultItems actions, Function1 onItemClick, Activity activity, MainNavigator viewModel) {
        this.showTitle = showTitle;
        this.items = items;
        this.actions = actions;
        this.onItemClick = onItemClick;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The check below skips the group only when the low two bits of changed equal 2 (for
        // example changed = 6 gives 6 & 3 = 2) and the composer also reports skipping. Any other
        // value, such as 3, runs the body.
        Composer composer2 = (Composer) composer;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else if (showTitle) {
            // ItemsContent is built with kind 0 and the captured values. When showTitle is false
            // the group is not skipped, but nothing is emitted.
            CareTypeResolver.Container(null, Y0.g_2.b(-730343993, new ItemsContent(items, actions, onItemClick, activity, viewModel, 0), composer2), composer2, 48);
        }
        return Unit.INSTANCE;
    }
}
