/*
 * Launches the launcher activity from the package manager's launch intent, under Robolectric with
 * native graphics and a 411x891dp screen. It collects every text in the unmerged semantics tree
 * and draws the window's decor view into a bitmap saved as a PNG. The test passes only when some
 * text was found.
 */
package info.weldanix.alarmclock

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does: the Application of the manifest, then the launcher activity.
 * Also the README's start command: it writes target/start-screen.png and prints the visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun appAndLauncherActivityStartAndShowTheAlarmScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric creates the Application named in the manifest, so this confirms App is the
        // class in use.
        assertTrue(app is App)
        app.startComposeResources()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<RootActivity>(launcher).use { scenario ->
            compose.waitForIdle()
            val texts = visibleTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
            println("Visible texts: $texts")
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                // The bitmap takes the decor view's laid-out size. Native graphics mode lets draw
                // produce real pixels.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // The collected list is also the failure message.
            assertTrue(texts.toString(), texts.isNotEmpty())
        }
    }

    /**
     * Walks the tree depth first: a node's own texts come before its children's, so the list
     * follows tree order.
     */
    private fun visibleTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { visibleTexts(it) }
}
