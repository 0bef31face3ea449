/*
 * Lets the user page through every wakeup screen variant, one page per WakeupScreenVariant entry
 * in declaration order, and pick one. WakeupVariantView owns the pager state and derives whether
 * the page on screen is the selected variant. WakeupVariantPreview draws each page over the theme
 * background, giving the built-in layouts a shared stub and doNothing callbacks, and the Custom
 * page the real setup component. SelectVariantButton overlays the bottom of the box, scrolls the
 * pager with arrows and reports the current page's variant through selectListener. Page index and
 * enum position are tied, so reordering the entries reorders the pages.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant

import alarm.model.WakeupScreenVariant
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.doNothing
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupComponent
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupView
import info.weldanix.alarmclock.wakeup.WakeupComponentStub
import info.weldanix.alarmclock.wakeup.compose.BigButtonsSnoozeCenterView
import info.weldanix.alarmclock.wakeup.compose.BigButtonsStopCenterView
import info.weldanix.alarmclock.wakeup.compose.DefaultWakeupVariantScreen
import info.weldanix.alarmclock.wakeup.compose.NormalButtonsDisableBottomView
import info.weldanix.alarmclock.wakeup.compose.NormalButtonsDisableUpView
import info.weldanix.alarmclock.wakeup.compose.TwoSlidersTopBottomView
import kotlinx.coroutines.launch
import localization.Vocabulary
import localization.current
import localization.select
import org.jetbrains.compose.resources.painterResource
import ui.AppTheme
import ui.LocalThemeImages

@Composable
fun WakeupVariantView(
  component: CustomWakeupSetupComponent,
  selectListener: (WakeupScreenVariant) -> Unit,
  selected: WakeupScreenVariant,
) {
  // The pager always opens on page 0, not on the selected variant's page, and has exactly one page
  // per enum entry.
  val state = rememberPagerState(
    initialPage = 0,
    initialPageOffsetFraction = 0F
  ) {
    WakeupScreenVariant.entries.size
  }
  // Keyed on selected so the derived state is rebuilt when the selection changes, while
  // derivedStateOf follows currentPage; if the pager rests on index 2 and selected is entries[2],
  // the label reads current.
  val isSelected by remember(selected) { derivedStateOf { WakeupScreenVariant.entries[state.currentPage] == selected } }
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(AppTheme.colors.background),
    contentAlignment = Alignment.TopStart
  ){
    Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {

      // The 60 dp bottom padding keeps the lower part of each page clear of the button row drawn
      // over it.
      HorizontalPager(
        modifier = Modifier
          .padding(
            bottom = 60.dp
          )
          .clip(RoundedCornerShape(8.dp)),
        state = state,
      ) { page ->
        WakeupVariantPreview(page, component)
      }
    }
    // Composed after the Column so it draws on top, and called inside the Box so it gets the
    // BoxScope its align modifier needs.
    SelectVariantButton(state, isSelected, selectListener)
  }
}

@Composable
fun WakeupVariantPreview(index: Int, component: CustomWakeupSetupComponent) {

  // Safe only for indices 0 to entries.size - 1, which is the range the pager passes.
  val variant = WakeupScreenVariant.entries[index]

  // Remembered so a page keeps one stub across recompositions instead of getting a new one each
  // time.
  val stub = remember {
      WakeupComponentStub()
  }
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart
  ) {
    Image(
      painter = painterResource(LocalThemeImages.current.background),
      contentDescription = null,
      contentScale = ContentScale.Crop,
      modifier = Modifier.fillMaxSize()
    )
    // Exhaustive over the enum, so adding a variant requires a new branch here.
    when (variant) {
      WakeupScreenVariant.TwoSlidersTopBottom -> {
        TwoSlidersTopBottomView(stub)
      }

      WakeupScreenVariant.BigButtonDisableCenter -> {
        BigButtonsStopCenterView(stub, doNothing)
      }

      WakeupScreenVariant.BigButtonSnoozeCenter -> {
        BigButtonsSnoozeCenterView(stub, doNothing)
      }

      WakeupScreenVariant.NormalButtonsDisableUp -> {
        NormalButtonsDisableUpView(stub, doNothing)
      }

      WakeupScreenVariant.NormalButtonsDisableBottom -> {
        NormalButtonsDisableBottomView(stub, doNothing)
      }

      WakeupScreenVariant.Default -> {
        DefaultWakeupVariantScreen(stub, doNothing)
      }

      WakeupScreenVariant.Custom -> {
        // Unlike the other pages, this preview is the live setup screen wired to the real
        // component, so edits made here take effect.
        CustomWakeupSetupView(component = component)
      }
    }
  }
}

@Composable
fun BoxScope.SelectVariantButton(
  pagerState: PagerState,
  selected: Boolean,
  selectListener: ((WakeupScreenVariant) -> Unit),
  ) {
  val localization = Vocabulary.localization
  val coroutineScope = rememberCoroutineScope()
  Row(
    modifier = Modifier
      .padding(8.dp)
      .fillMaxWidth()
      .background(AppTheme.colors.onSurface, RoundedCornerShape(16.dp))
      .padding(8.dp)
      .align(Alignment.BottomCenter),

    ) {
    // On the first page the left arrow is replaced by a 32 dp spacer of the same size, keeping the
    // label centered.
    if (pagerState.currentPage > 0) {
      Image(
        imageVector = Icons.Rounded.ExpandMore,
        contentDescription = null,
        modifier = Modifier
          .size(32.dp)
          .rotate(90F)
          .clickable {
            // animateScrollToPage suspends, so it runs in a scope tied to this composable, which
            // is cancelled when the composable leaves composition.
            coroutineScope.launch {
              pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
          },
        colorFilter = ColorFilter.tint(AppTheme.colors.surface),
      )
    } else {
      Spacer(modifier = Modifier.size(32.dp))
    }

    // current and select are functions of the localization; one is chosen by selected and then
    // invoked.
    Text(
      text = (if (selected) {
        current
      } else {
        select
      }).invoke(localization),
      modifier = Modifier
        .weight(1f)
        .clickable {
          // Reads the page at tap time, so tapping mid-scroll reports whichever page is current,
          // and tapping an already selected variant calls the listener again.
          selectListener(WakeupScreenVariant.entries[pagerState.currentPage])
        },
      color = AppTheme.colors.background,
      fontSize = 22.sp,
      textAlign = TextAlign.Center
    )
    // The right arrow shows only below the last index, entries.size - 1; on the last page a spacer
    // takes its place.
    if (pagerState.currentPage < WakeupScreenVariant.entries.size - 1) {
      Image(
        imageVector = Icons.Rounded.ExpandMore,
        contentDescription = null,
        modifier = Modifier
          .size(32.dp)
          .rotate(270F)
          .clickable {
            coroutineScope.launch {
              pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
          },
        colorFilter = ColorFilter.tint(AppTheme.colors.surface),
      )
    } else {
      Spacer(modifier = Modifier.size(32.dp))
    }
  }

}
