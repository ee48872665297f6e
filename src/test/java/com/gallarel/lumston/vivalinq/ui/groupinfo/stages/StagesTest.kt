package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.nav
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StagesTest {

    /** J39: the process shows its stages; the second stage stays locked while the first is open, the first opens. */
    @Test
    fun processShowsItsStagesAndALockedStageStaysClosed() {
        val home = FlightProcess.open()
        assertNotNull(home.shown("Llegada"))
        home.tap("Salida")
        assertEquals("Debes contestar las etapas anteriores", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.processStageFragment, home.nav().currentDestination?.id)
        home.tap("Llegada")
        assertEquals(R.id.formatFlightTabsFragment, home.nav().currentDestination?.id)
    }
}
