/*
 * Packages the arguments for one of ten composables into a two-argument function object that
 * Compose can call again later. Each constructor stores the same six fields, only in a different
 * parameter order, and sets or receives the mode. When invoke runs, the mode picks the composable,
 * the stored arguments are cast to the types it expects, and the Composer passed in is forwarded
 * with the derived id. A mode whose stored arguments do not fit its casts fails at call time, not
 * at construction.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.GardenNativeAdData
import app.choice.ChoiceItem
import plant.detail.PlantDetailDiagnoseSummary
import app.garden.OptionCard
import app.garden.OptionRow
import app.garden.TextInput
import app.handler.ClickHandler
import app.language5.LanguageComposablesKt
import app.language.LanguageUiState
import app.listener.OptionClickListener
import app.locale.LocaleOption
import app.model.OptionGroup
import app.model.OptionItem
import app.billing.paywall.PaywallUtils
import app.plant.PlantContent
import app.report.ReportCallback
import app.selection.SelectionList
import app.subscription.PaywallAction
import app.subscription.PaywallViewModel
import app.tools.ToolsScreen
import app.executors.ViewUtils
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig

// Re-runs one of several composables with the captured arguments; mode selects which one.
class ComposeWrapper : (Any?, Any?) -> Unit {

  /**
   * The Function0 third argument suits modes 2, 3 and 8, the branches that call args3 as () ->
   * Unit.
   */
  constructor(modifier: Modifier, args1: Any?, args2: Any?, args3: Function0<*>, id: Int, mode: Int)
  {
    this.`mode` = mode
    this.modifier = modifier
    this.args1 = args1
    this.args2 = args2
    this.args3 = args3
    this.id = id
  }


  /**
   * The caller supplies the mode, so it must match the types that branch casts args1, args2 and
   * args3 to.
   */
  constructor(args1: Any?, modifier: Modifier, args2: Any?, args3: Any?, id: Int, mode: Int)
  {
    this.`mode` = mode
    this.args1 = args1
    this.modifier = modifier
    this.args2 = args2
    this.args3 = args3
    this.id = id
  }

  /**
   * The ClickHandler is stored untyped in args3, and the chosen mode's branch decides what type it
   * is cast back to.
   */
  constructor(args1: Any?, args2: Any?, modifier: Modifier, args3: ClickHandler, id: Int, mode: Int)
  {
    this.`mode` = mode
    this.args1 = args1
    this.args2 = args2
    this.modifier = modifier
    this.args3 = args3
    this.id = id
  }

  /**
   * Mode 9 has no branch of its own and falls to else, which calls TextInput with args1 as the
   * text and args3 before args2 as the two callbacks.
   */
  constructor(args1: String, args3: Function1<*, *>, args2: Function1<*, *>, modifier: Modifier, id: Int)
  {
    this.`mode` = 9
    this.args1 = args1
    this.args3 = args3
    this.args2 = args2
    this.modifier = modifier
    this.id = id
  }

  /**
   * Fixes mode 7, the OptionRow branch, which reads args2 before args1, matching this parameter
   * order.
   */
  constructor(args2: OptionItem, args1: String, args3: Function1<*, *>, modifier: Modifier, id: Int)
  {
    this.`mode` = 7
    this.args2 = args2
    this.args1 = args1
    this.args3 = args3
    this.modifier = modifier
    this.id = id
  }

  /**
   * The casts are unchecked for generic function types, so a wrong lambda shape fails only when it
   * is called.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(v1: Any?, v2: Any?) {
    // v1 must be the Composer and v2 is never read; every branch passes Q0.d_2.c0 applied to id
    // with its lowest bit set, so id 4 becomes 5 and id 5 stays 5.
    when(this.`mode`) {
      0 -> ViewUtils.NativeAdSection(
        this.args1 as String,
        this.modifier,
        this.args2 as GardenNativeAdData,
        this.args3 as Function1<Any?, Unit>,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )


      1 -> PaywallUtils.PaywallFooter(
        this.args1 as PaywallViewModel,
        this.modifier,
        this.args2 as PaywallAction,
        this.args3 as PaywallAction,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      2 -> ToolsScreen.ToolCard(
        this.modifier,
        this.args1 as VslToolConfig,
        this.args2 as VslStyleConfig,
        this.args3 as () -> Unit,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      3 -> ToolsScreen.BannerToolCard(
        this.modifier,
        this.args1 as VslBannerToolConfig,
        this.args2 as VslStyleConfig,
        this.args3 as () -> Unit,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      4 -> PlantContent.DiagnoseSection(
        this.args1 as PlantDetailDiagnoseSummary,
        this.modifier,
        this.args2 as List<*>,
        this.args3 as ReportCallback,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      5 -> SelectionList.Content(
        this.args1 as List<*>,
        this.args2 as ChoiceItem,
        this.modifier,
        this.args3 as Function1<Any?, Unit>,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      6 -> LanguageComposablesKt.LanguageList(
        this.modifier,
        this.args1 as LanguageUiState,
        this.args2 as LocaleOption,
        this.args3 as OptionClickListener,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      7 -> OptionRow(
        this.args2 as OptionItem,
        this.args1 as String,
        this.args3 as Function1<Any?, Unit>,
        this.modifier,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      8 -> OptionCard(
        this.args1 as String,
        this.args2 as OptionGroup,
        this.modifier,
        this.args3 as () -> Unit,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )

      else -> TextInput(
        this.args1 as String,
        this.args3 as Function1<Any?, Unit>,
        this.args2 as Function1<Any?, Unit>,
        this.modifier,
        v1 as Composer,
        Q0.d_2.c0(this.id or 1)
      )
    }

  }

  /**
   * Set once in a constructor and never changed; values outside 0 to 8 all reach the TextInput
   * branch.
   */
  val mode: Int
  val modifier: Modifier
  val args1: Any?
  val args2: Any?
  val args3: Any?
  val id: Int

}
