package it.calterel.android

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the app as its host does, under Robolectric, against the
 * stand-ins of stubs/server; prints the texts of the first screen that settles and writes its
 * screenshot to target/start.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val host = AppHost()
        val activity = host.launch()
        println("== ${activity.javaClass.simpleName}")
        host.texts().forEach { println(it) }
        host.screenshot(File("target/start.png"))
        println("== screenshot: target/start.png")
    }
}
