package app.main2;

import Q0.S_2;
import Q0.Z_2;
import Q0.l_2;
import Q0.q_2;

import android.content.SharedPreferences;

import app.garden.GardenPanel;
import app.home.AdActionRunner;
import app.navigation.CategoriesNavItem;
import app.navigation.GardenNavItem;
import app.navigation.HomeNavItem;
import app.navigation.ReminderNavItem;
import app.navigation.ScannerNavItem;
import app.navigation.ScreenState;
import app.navigation2.MainNavigator;
import app.plant.ui.StateSetter;
import app.prefs.AppPreferences;
import com.elrino.elvomex.MainActivity;
import ei.g_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Main screen body. It reuses or builds handlers from the activity, picks the navigation items
 * from preferences and renders GardenPanel. When loadingState is set, it then either passes two
 * actions to c_2.c or runs a tab action.
 */
public final class MainScreenContent implements Function2 {
    public final Z_2 dialogState;
    public final MainActivity activity;
    public final Z_2 flagState;
    public final MainNavigator state;
    public final Z_2 loadingState;

    public MainScreenContent(MainNavigator mainNavigator, MainActivity mainActivity, Z_2 dialogState, Z_2 loadingState, Z_2 flagState) {
        this.state = mainNavigator;
        this.activity = mainActivity;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Only the low two bits of the second argument are tested. For example, 2 and 6 match but
        // 3 does not. On a match where x() is true, only L() runs and nothing below is built or
        // rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1281987093);
            final MainActivity mainActivity = this.activity;
            boolean identifyChanged = composer.h(mainActivity);
            Object identifyValue = composer.G();
            S_2 companion = l_2.a;
            // Each handler follows this pattern. The value read by G() is reused unless
            // h(activity) returns true or the value is l_2.a. In that case a new one is built and
            // stored with a0().
            if (identifyChanged || identifyValue == companion) {
                Ai.r_2 identifyReference = new Ai.r_2(1, mainActivity, MainActivity.class, "onOpenIdentify", "onOpenIdentify(Lkotlin/jvm/functions/Function0;)V", 0, 20);
                composer.a0(identifyReference);
                identifyValue = identifyReference;
            }
            final g_2 identifyFunction = (g_2) identifyValue;
            composer.p(false);
            Function1 onIdentify = (Function1) identifyFunction;
            composer.Q(-1281985586);
            Object addItemValue = composer.G();
            int i = 0;
            // AddItem depends on no activity, so it is built only when the read value is l_2.a.
            if (addItemValue == companion) {
                addItemValue = new AddItem(i);
                composer.a0(addItemValue);
            }
            Function1 addItem = (Function1) addItemValue;
            composer.p(false);
            composer.Q(-1281982017);
            final MainActivity mainActivity2 = this.activity;
            boolean adOptionsChanged = composer.h(mainActivity2);
            Object adOptionsValue = composer.G();
            if (adOptionsChanged || adOptionsValue == companion) {
                // AdOptions is built with 0, 1 and 2 for adOptions, onSelect and onPhotoClick.
                // Keep each number matched to its slot.
                adOptionsValue = new AdOptions(mainActivity2, i);
                composer.a0(adOptionsValue);
            }
            Function1 adOptions = (Function1) adOptionsValue;
            composer.p(false);
            composer.Q(-1281969313);
            boolean sessionChanged = composer.h(mainActivity2);
            Object sessionValue = composer.G();
            if (sessionChanged || sessionValue == companion) {
                // Only the activity is checked before reuse. The loadingState and flagState
                // captured here are not part of the check.
                sessionValue = new AdSessionRecord(mainActivity2, this.loadingState, this.flagState);
                composer.a0(sessionValue);
            }
            Xh.m_2 sessionHandler = (Xh.m_2) sessionValue;
            composer.p(false);
            composer.Q(-1281952577);
            final MainActivity mainActivity3 = this.activity;
            boolean selectChanged = composer.h(mainActivity3);
            Object selectValue = composer.G();
            if (selectChanged || selectValue == companion) {
                selectValue = new AdOptions(mainActivity3, 1);
                composer.a0(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            composer.p(false);
            composer.Q(-1281946151);
            final MainActivity mainActivity4 = this.activity;
            boolean cameraChanged = composer.h(mainActivity4);
            Object cameraValue = composer.G();
            if (cameraChanged || cameraValue == companion) {
                // MainScreenAction is built with 1 to 4 for camera, gallery, settings and search.
                // Keep each number matched to its slot.
                cameraValue = new MainScreenAction(mainActivity4, 1);
                composer.a0(cameraValue);
            }
            Function0 cameraFunction = (Function0) cameraValue;
            composer.p(false);
            Function0 onCameraClick = cameraFunction;
            composer.Q(-1281943251);
            final MainActivity mainActivity5 = this.activity;
            boolean galleryChanged = composer.h(mainActivity5);
            Object galleryValue = composer.G();
            if (galleryChanged || galleryValue == companion) {
                galleryValue = new MainScreenAction(mainActivity5, 2);
                composer.a0(galleryValue);
            }
            Function0 galleryFunction = (Function0) galleryValue;
            composer.p(false);
            Function0 onGalleryClick = galleryFunction;
            composer.Q(-1281940624);
            final MainActivity mainActivity6 = this.activity;
            boolean settingsChanged = composer.h(mainActivity6);
            Object settingsValue = composer.G();
            if (settingsChanged || settingsValue == companion) {
                settingsValue = new MainScreenAction(mainActivity6, 3);
                composer.a0(settingsValue);
            }
            Function0 settingsFunction = (Function0) settingsValue;
            composer.p(false);
            Function0 onSettingsClick = settingsFunction;
            int featureFlag = MainActivity.featureFlag;
            // Navigation items are shown according to the feature flags in the preferences
            PlantDetailViewModel viewModel = mainActivity6.getViewModel();
            viewModel.getClass();
            AppPreferences appPreferences = viewModel.sharedPref;
            // Every feature key defaults to true, so an absent key shows its item.
            ReminderNavItem reminderNavItem = (appPreferences.preferences.getBoolean("show_reminder_feature", true) ? viewModel : null) != null ? ReminderNavItem.INSTANCE : null;
            SharedPreferences preferences = appPreferences.preferences;
            // The scanner item is hidden only when diagnose, scanforcare and identify are all
            // false. Any one of them being true shows it.
            ScannerNavItem scannerNavItem = (!preferences.getBoolean("show_diagnose_feature", true)
                    && !preferences.getBoolean("show_scanforcare_feature", true)
                    && !preferences.getBoolean("show_identify_feature", true) ? null : viewModel) != null ? ScannerNavItem.INSTANCE : null;
            CategoriesNavItem categoriesNavItem = (preferences.getBoolean("show_categories_feature", true) ? viewModel : null) != null ? CategoriesNavItem.INSTANCE : null;
            GardenNavItem gardenNavItem = (!preferences.getBoolean("show_garden_feature", true) ? null : viewModel) != null ? GardenNavItem.INSTANCE : null;
            // listOfNotNull drops hidden items and keeps their order, and Home is always first.
            // For example, with reminder and garden off the list is [Home, Scanner, Categories].
            List navigation = CollectionsKt.listOfNotNull(
                new ScreenState[]{HomeNavItem.INSTANCE, reminderNavItem, scannerNavItem, categoriesNavItem, gardenNavItem}
            );
            composer.Q(-1281935443);
            final MainActivity mainActivity7 = this.activity;
            boolean searchChanged = composer.h(mainActivity7);
            Object searchValue = composer.G();
            if (searchChanged || searchValue == companion) {
                searchValue = new MainScreenAction(mainActivity7, 4);
                composer.a0(searchValue);
            }
            Function0 searchFunction = (Function0) searchValue;
            composer.p(false);
            Function0 onSearchClick = searchFunction;
            composer.Q(-1281932639);
            final MainActivity mainActivity8 = this.activity;
            boolean photoChanged = composer.h(mainActivity8);
            Object photoValue = composer.G();
            if (photoChanged || photoValue == companion) {
                photoValue = new AdOptions(mainActivity8, 2);
                composer.a0(photoValue);
            }
            Function1 onPhotoClick = (Function1) photoValue;
            composer.p(false);
            // Handlers are passed by position. Reordering them here changes which action each
            // control triggers.
            GardenPanel.render(3072, 0, composer, sessionHandler, null, navigation, onCameraClick, onGalleryClick, onSettingsClick, onSearchClick, onIdentify, addItem, adOptions, onSelect, onPhotoClick, this.state);
            // The branch below runs only while loadingState is true. flagState then chooses
            // between the c_2.c call and handleTabAction.
            if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    composer.Q(-1281925455);
                    Object dismissValue = composer.G();
                    if (dismissValue == companion) {
                        // StateSetter checks nothing before reuse, so it is built once and then
                        // reused.
                        dismissValue = new StateSetter(this.flagState, 5);
                        composer.a0(dismissValue);
                    }
                    Function0 dismissAction = (Function0) dismissValue;
                    composer.p(false);
                    composer.Q(-1281922942);
                    MainActivity mainActivity9 = this.activity;
                    // A non-short-circuit | makes both h() and f() run on every pass. With || a
                    // true h() would skip f().
                    boolean confirmChanged = composer.h(mainActivity9) | composer.f(this.dialogState);
                    Object confirmValue = composer.G();
                    if (confirmChanged || confirmValue == companion) {
                        confirmValue = new AdActionRunner(this.activity, this.flagState, this.dialogState, 2);
                        composer.a0(confirmValue);
                    }
                    Function0 confirmAction = (Function0) confirmValue;
                    composer.p(false);
                    com.bumptech.glide.c_2.c(dismissAction, confirmAction, composer, 6);
                } else {
                    // The dialogState value is read four times, and each read casts it to
                    // AdInstance.
                    this.activity.handleTabAction(((AdInstance) this.dialogState.getValue()).id, ((AdInstance) this.dialogState.getValue()).title, ((AdInstance) this.dialogState.getValue()).subtitle, ((AdInstance) this.dialogState.getValue()).action, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
