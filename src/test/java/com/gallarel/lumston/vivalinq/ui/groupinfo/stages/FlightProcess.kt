package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import org.robolectric.android.controller.ActivityController
import stubs.backend.StandInBackend

/** The way to the seeded flight room's process, as the user goes: chat, group info, processes. */
object FlightProcess {

    fun ActivityController<HomeActivity>.shown(text: String) =
        Linq.textViews(get().window.decorView).firstOrNull { it.isShown && it.text.toString().contains(text) }

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    /** Taps the row (the nearest clickable view) that shows [text], once there is one. */
    fun ActivityController<HomeActivity>.tap(text: String) {
        fun row() = Linq.textViews(get().window.decorView).filter { it.isShown && it.text.toString().contains(text) }.firstNotNullOfOrNull { clickable(it) }
        Linq.idleUntil(what = "'$text' shown") { row() != null }
        row()!!.performClick()
        Linq.idleUntil { true }
    }

    /** Types [text] into the input question shown and presses its ok, as a user answers it. */
    fun ActivityController<HomeActivity>.answerInput(text: String) {
        val input = Linq.textViews(get().window.decorView).first { it is android.widget.EditText && it.id == R.id.answer_txt && it.isShown }
        input.setText(text)
        var v: View? = input
        while (v !is com.gallarel.lumston.vivalinq.ui.formats.components.input.InputComponent) v = v!!.parent as View
        v.findViewById<View>(R.id.ok_btn).performClick()
    }

    fun ActivityController<HomeActivity>.nav() = Navigation.findNavController(get(), R.id.nav_host_fragment_container)

    /** Starts a process [value] in the flight room on the stand-in, then opens it as the user does: processes list, the process. */
    fun open(value: String, keyField: String = "Matrícula"): Pair<ActivityController<HomeActivity>, String> {
        val room = Linq.backend.let { StandInBackend.seeded }.flightRoom.get("_id").asString
        val process = StandInBackend.shared().store.startProcess(room, Linq.user("ana").get("_id").asString, keyField, value).get("_id").asString
        val home = Linq.home()
        home.tap(StandInBackend.seeded.flightRoom.get("title").asString)
        Linq.idleUntil(what = "chat open") { home.get().chat != null }
        home.nav().navigate(R.id.action_chatFragment_to_groupInfoFragment, Bundle().apply { putParcelable("chat", home.get().chat) })
        Linq.idleUntil { home.view(R.id.stages_chat) != null }
        home.view(R.id.stages_chat).performClick()
        home.tap(value)
        return home to process
    }
}
