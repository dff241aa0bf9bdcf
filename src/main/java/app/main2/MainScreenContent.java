/*
 * Composable body for the main screen. It builds or reuses remembered callbacks bound to the
 * MainActivity, derives the navigation list from feature switches in shared preferences, and hands
 * both to MainScaffold.MainScreen. Afterwards, while loadingState is true, it either passes
 * remembered dismiss and confirm actions to c_2.c when flagState is true, or calls handleTabAction
 * with the current DataDetailState. Each remembered value sits in its own start/endReplaceGroup
 * pair, so the composer sees the same group order on every call.
 */
package app.main2;

import Q0.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.SharedPreferences;

import app.home.AdActionRunner;
import app.navigation.MainScaffold;
import app.navigation.CategoriesNavItem;
import app.navigation.GardenNavItem;
import app.navigation.HomeNavItem;
import app.navigation.ReminderNavItem;
import app.navigation.ScannerNavItem;
import app.navigation.ScreenState;
import app.navigation2.MainNavigator;
import app.plant.ui.StateSetter;
import app.prefs2.AppPreferences;
import com.elrino.elvomex.MainActivity;
import kotlin.reflect.KFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final State dialogState;
    public final MainActivity activity;
    public final MutableState flagState;
    public final MainNavigator state;
    public final MutableState loadingState;

    public MainScreenContent(MainNavigator mainNavigator, MainActivity mainActivity, State dialogState, MutableState loadingState, MutableState flagState) {
        this.state = mainNavigator;
        this.activity = mainActivity;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument are 2 and the composer reports it can skip,
        // the earlier output is kept and no callbacks or navigation list are rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1281987093);
            final MainActivity mainActivity = this.activity;
            boolean identifyChanged = composer.changedInstance(mainActivity);
            Object identifyValue = composer.rememberedValue();
            Object companion = l_2.a;
            // A remembered value is rebuilt when the activity instance changed or the slot still
            // holds the value in companion, meaning nothing has been stored yet.
            if (identifyChanged || identifyValue == companion) {
                // Wraps MainActivity.onOpenIdentify as a one-argument function reference, later
                // cast to KFunction and then to Function1.
                Ai.r_2 identifyReference = new Ai.r_2(1, mainActivity, MainActivity.class, "onOpenIdentify", "onOpenIdentify(Lkotlin/jvm/functions/Function0;)V", 0, 20);
                composer.updateRememberedValue(identifyReference);
                identifyValue = identifyReference;
            }
            final KFunction identifyFunction = (KFunction) identifyValue;
            composer.endReplaceGroup();
            Function1 onIdentify = (Function1) identifyFunction;
            composer.startReplaceGroup(-1281985586);
            Object addItemValue = composer.rememberedValue();
            int i = 0;
            // AddItem captures no activity, so it is created once and reused on every later call.
            if (addItemValue == companion) {
                addItemValue = new AddItem(i);
                composer.updateRememberedValue(addItemValue);
            }
            Function1 addItem = (Function1) addItemValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1281982017);
            final MainActivity mainActivity2 = this.activity;
            boolean adOptionsChanged = composer.changedInstance(mainActivity2);
            Object adOptionsValue = composer.rememberedValue();
            if (adOptionsChanged || adOptionsValue == companion) {
                // PlantActionHandler and MainScreenAction take an integer selector; the same class
                // with different numbers gives the distinct callbacks passed to MainScreen in
                // different positions.
                adOptionsValue = new PlantActionHandler(mainActivity2, i);
                composer.updateRememberedValue(adOptionsValue);
            }
            Function1 adOptions = (Function1) adOptionsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1281969313);
            boolean sessionChanged = composer.changedInstance(mainActivity2);
            Object sessionValue = composer.rememberedValue();
            // The session handler captures loadingState and flagState as well as the activity, but
            // only a change of activity instance rebuilds it.
            if (sessionChanged || sessionValue == companion) {
                sessionValue = new TypeChangeHandler(mainActivity2, this.loadingState, this.flagState);
                composer.updateRememberedValue(sessionValue);
            }
            Xh.m_2 sessionHandler = (Xh.m_2) sessionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1281952577);
            final MainActivity mainActivity3 = this.activity;
            boolean selectChanged = composer.changedInstance(mainActivity3);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == companion) {
                selectValue = new PlantActionHandler(mainActivity3, 1);
                composer.updateRememberedValue(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1281946151);
            final MainActivity mainActivity4 = this.activity;
            boolean cameraChanged = composer.changedInstance(mainActivity4);
            Object cameraValue = composer.rememberedValue();
            if (cameraChanged || cameraValue == companion) {
                cameraValue = new MainScreenAction(mainActivity4, 1);
                composer.updateRememberedValue(cameraValue);
            }
            Function0 cameraFunction = (Function0) cameraValue;
            composer.endReplaceGroup();
            Function0 onCameraClick = cameraFunction;
            composer.startReplaceGroup(-1281943251);
            final MainActivity mainActivity5 = this.activity;
            boolean galleryChanged = composer.changedInstance(mainActivity5);
            Object galleryValue = composer.rememberedValue();
            if (galleryChanged || galleryValue == companion) {
                galleryValue = new MainScreenAction(mainActivity5, 2);
                composer.updateRememberedValue(galleryValue);
            }
            Function0 galleryFunction = (Function0) galleryValue;
            composer.endReplaceGroup();
            Function0 onGalleryClick = galleryFunction;
            composer.startReplaceGroup(-1281940624);
            final MainActivity mainActivity6 = this.activity;
            boolean settingsChanged = composer.changedInstance(mainActivity6);
            Object settingsValue = composer.rememberedValue();
            if (settingsChanged || settingsValue == companion) {
                settingsValue = new MainScreenAction(mainActivity6, 3);
                composer.updateRememberedValue(settingsValue);
            }
            Function0 settingsFunction = (Function0) settingsValue;
            composer.endReplaceGroup();
            Function0 onSettingsClick = settingsFunction;
            int featureFlag = MainActivity.featureFlag;
            // Navigation items are shown according to the feature flags in the preferences
            PlantDetailViewModel viewModel = mainActivity6.getViewModel();
            // Throws NullPointerException if getViewModel returns null, before any preference is
            // read.
            viewModel.getClass();
            AppPreferences appPreferences = viewModel.getSharedPref();
            // Each item is kept only when its preference is true, and every key defaults to true,
            // so items are shown when the key is absent.
            ReminderNavItem reminderNavItem = (appPreferences.getSharedPreferences().getBoolean("show_reminder_feature", true) ? viewModel : null) != null ? ReminderNavItem.INSTANCE : null;
            SharedPreferences preferences = appPreferences.getSharedPreferences();
            // The scanner item is dropped only when diagnose, scan-for-care and identify are all
            // switched off; any one left on keeps it.
            ScannerNavItem scannerNavItem = (!preferences.getBoolean("show_diagnose_feature", true)
                    && !preferences.getBoolean("show_scanforcare_feature", true)
                    && !preferences.getBoolean("show_identify_feature", true) ? null : viewModel) != null ? ScannerNavItem.INSTANCE : null;
            CategoriesNavItem categoriesNavItem = (preferences.getBoolean("show_categories_feature", true) ? viewModel : null) != null ? CategoriesNavItem.INSTANCE : null;
            GardenNavItem gardenNavItem = (!preferences.getBoolean("show_garden_feature", true) ? null : viewModel) != null ? GardenNavItem.INSTANCE : null;
            // listOfNotNull removes the dropped (null) entries and keeps order, so Home is always
            // first; with reminder and garden off the list is Home, Scanner, Categories.
            List navigation = CollectionsKt.listOfNotNull(
                new ScreenState[]{HomeNavItem.INSTANCE, reminderNavItem, scannerNavItem, categoriesNavItem, gardenNavItem}
            );
            composer.startReplaceGroup(-1281935443);
            final MainActivity mainActivity7 = this.activity;
            boolean searchChanged = composer.changedInstance(mainActivity7);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == companion) {
                searchValue = new MainScreenAction(mainActivity7, 4);
                composer.updateRememberedValue(searchValue);
            }
            Function0 searchFunction = (Function0) searchValue;
            composer.endReplaceGroup();
            Function0 onSearchClick = searchFunction;
            composer.startReplaceGroup(-1281932639);
            final MainActivity mainActivity8 = this.activity;
            boolean photoChanged = composer.changedInstance(mainActivity8);
            Object photoValue = composer.rememberedValue();
            if (photoChanged || photoValue == companion) {
                photoValue = new PlantActionHandler(mainActivity8, 2);
                composer.updateRememberedValue(photoValue);
            }
            Function1 onPhotoClick = (Function1) photoValue;
            composer.endReplaceGroup();
            // The callbacks are positional: the four Function0 handlers come before onIdentify,
            // addItem, adOptions, onSelect and onPhotoClick, and the MainNavigator is last.
            MainScaffold.MainScreen(3072, 0, composer, sessionHandler, null, navigation, onCameraClick, onGalleryClick, onSettingsClick, onSearchClick, onIdentify, addItem, adOptions, onSelect, onPhotoClick, this.state);
            // This follow-up runs only while loadingState is true; flagState then picks between
            // c_2.c and a direct handleTabAction call.
            if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-1281925455);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == companion) {
                        // StateSetter over flagState with selector 5 does not depend on the
                        // activity, so it is remembered once.
                        dismissValue = new StateSetter(this.flagState, 5);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 dismissAction = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1281922942);
                    MainActivity mainActivity9 = this.activity;
                    // The non-short-circuit | makes both checks run every time, so the composer
                    // records the same slots in the same order whatever the first result is.
                    boolean confirmChanged = composer.changedInstance(mainActivity9) | composer.changed(this.dialogState);
                    Object confirmValue = composer.rememberedValue();
                    if (confirmChanged || confirmValue == companion) {
                        confirmValue = new AdActionRunner(this.activity, this.flagState, this.dialogState, 2);
                        composer.updateRememberedValue(confirmValue);
                    }
                    Function0 confirmAction = (Function0) confirmValue;
                    composer.endReplaceGroup();
                    com.bumptech.glide.c_2.c(dismissAction, confirmAction, composer, 6);
                } else {
                    // The current DataDetailState's type, plant id, add-to-garden type and
                    // open-garden flag go straight to handleTabAction, with true as the last
                    // argument.
                    this.activity.handleTabAction(((DataDetailState) this.dialogState.getValue()).getType(), ((DataDetailState) this.dialogState.getValue()).getPlantId(), ((DataDetailState) this.dialogState.getValue()).getTypeAddToGarden(), ((DataDetailState) this.dialogState.getValue()).getOpenGardenScreen(), true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
