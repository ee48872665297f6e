/*
 * Shows one flight's details for a room. The parent sets the room id, and onCreateView turns it
 * into a LiveData of flight and seat data through the injected seat view model. Once the view
 * exists, an observer fills in origin, destination, registration, flight number, schedule times,
 * status and passenger counts each time new data arrives. DateFormatUtil turns UTC timestamps into
 * date or 24-hour strings, and "- -" marks any time that is missing. The status text picks a
 * colour, with gray as the fallback.
 */
package com.gallarel.lumston.vivalinq.ui.generalinfo.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.FlightAndSeatsData
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModelFactory
import com.gallarel.lumston.vivalinq.util.DateFormatUtil

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class InfoFragment : Fragment(), KodeinAware {

    /**
     * The factory below is resolved from the nearest Kodein container.
     */
    override val kodein by kodein()
    private val factory: SeatViewModelFactory by instance()
    /**
     * This is lazy, so the factory is first used when onCreateView reads viewModel, and only when
     * room is non-null.
     */
    private val viewModel: SeatViewModel by viewModels(factoryProducer = { factory })

    /**
     * It stays null until onCreateView sees a non-null room. While it is null, onViewCreated
     * attaches no observer and every field keeps its layout default.
     */
    var liveData: LiveData<FlightAndSeatsData>? = null
    var data: FlightAndSeatsData? = null

    var fragment_title: String? =  null
    /**
     * Set this before onCreateView runs. A later assignment takes effect only when the view is
     * created again.
     */
    var room: String? =  null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        room?.let {
            liveData = viewModel.getFlightData(it)
        }
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        // A recreated view gets a fresh observer that receives the latest value.
        liveData?.observe(viewLifecycleOwner, object : Observer<FlightAndSeatsData>{
            override fun onChanged(data: FlightAndSeatsData) {

                val flight = data.flight

                val passengers = data.passengers


                requireView().findViewById<TextView>(R.id.origin).setText(flight?.from)
                requireView().findViewById<TextView>(R.id.destination).setText(flight?.to)
                requireView().findViewById<TextView>(R.id.matriculation).setText(flight?.matriculation)
                // When flight or flightNumber is null, toString() on the null value gives the text
                // "null".
                requireView().findViewById<TextView>(R.id.flightNumber).setText(flight?.flightNumber.toString())
                var std: String? = null
                var date: String? = null
                // STD feeds both the date field and the departure hour, so a missing STD_UTC
                // leaves both showing "- -".
                flight?.STD_UTC?.let {
                    date = DateFormatUtil.formatDate(
                            inputDate = it,
                            inputFormat = DateFormatUtil.DELAULT_FORMAT,
                            outFormat = DateFormatUtil.SHORT_FORMAT_DATE,
                            fromUtc = true

                    )
                    std = DateFormatUtil.formatDate(
                        inputDate = it,
                        inputFormat = DateFormatUtil.DELAULT_FORMAT,
                        outFormat = DateFormatUtil.HOUR_FORMAT_24,
                        fromUtc = true
                    )
                }
                requireView().findViewById<TextView>(R.id.date).setText(date ?: "- -")

                // Each remaining time follows the same pattern: it is formatted to 24-hour only
                // when present and otherwise stays null, so the fallback below shows "- -".
                var sta: String? = null
                flight?.STA_UTC?.let {
                    sta = DateFormatUtil.formatDate(
                            inputDate = it,
                            inputFormat = DateFormatUtil.DELAULT_FORMAT,
                            outFormat = DateFormatUtil.HOUR_FORMAT_24,
                            fromUtc = true
                    )
                }
                var ata: String? = null
                flight?.ATA_UTC?.let {
                    ata = DateFormatUtil.formatDate(
                            inputDate = it,
                            inputFormat = DateFormatUtil.DELAULT_FORMAT,
                            outFormat = DateFormatUtil.HOUR_FORMAT_24,
                            fromUtc = true
                    )
                }
                var atd: String? = null
                flight?.ATD_UTC?.let {
                    atd = DateFormatUtil.formatDate(
                            inputDate = it,
                            inputFormat = DateFormatUtil.DELAULT_FORMAT,
                            outFormat = DateFormatUtil.HOUR_FORMAT_24,
                            fromUtc = true
                    )
                }
                var etd: String? = null
                flight?.ETD_UTC?.let {
                    etd = DateFormatUtil.formatDate(
                            inputDate = it,
                            inputFormat = DateFormatUtil.DELAULT_FORMAT,
                            outFormat = DateFormatUtil.HOUR_FORMAT_24,
                            fromUtc = true
                    )
                }
                var eta: String? = null
                flight?.ETA_UTC?.let {
                    eta = DateFormatUtil.formatDate(
                            inputDate = it,
                            inputFormat = DateFormatUtil.DELAULT_FORMAT,
                            outFormat = DateFormatUtil.HOUR_FORMAT_24,
                            fromUtc = true
                    )
                }

                requireView().findViewById<TextView>(R.id.std).setText(std ?: "- -")
                requireView().findViewById<TextView>(R.id.sta).setText(sta ?: "- -")
                requireView().findViewById<TextView>(R.id.atd).setText(atd ?: "- -")
                requireView().findViewById<TextView>(R.id.ata).setText(ata ?: "- -")
                requireView().findViewById<TextView>(R.id.etd).setText(etd ?: "- -")
                requireView().findViewById<TextView>(R.id.eta).setText(eta ?: "- -")

                // Status strings must match exactly. Any other text, and a null status, fall back
                // to gray.
                val default = resources.getColor(R.color.grayColor)
                val color: Int = when (flight?.status) {
                    "En tiempo" -> resources.getColor(R.color.green) //on time
                    "Abordando" -> resources.getColor(R.color.chat_yellow) //boarding
                    "Demorado" -> resources.getColor(R.color.chat_red) //delayed
                    "En vuelo" -> resources.getColor(R.color.cyanColor) //on fly
                    "Aterrizado" -> resources.getColor(R.color.chat_blue) //landed
                    else -> default
                }
                // The status is shown as given even when it has no colour match. A null status
                // leaves the field empty.
                requireView().findViewById<TextView>(R.id.status).setText(flight?.status)
                requireView().findViewById<TextView>(R.id.status).setTextColor(color)


                // A null totald, or a null passengers object, gives a null string, which
                // isNullOrEmpty catches, so the field shows 0. For example, totald 57 shows 57 and
                // a missing totald shows 0.
                val totalPassengers = if (data.passengers?.totald?.toString().isNullOrEmpty()) 0 else data.passengers?.totald
                // Capacity follows the same rule: a missing flight or capacity shows 0.
                val capacity = if (data.flight?.capacity?.toString().isNullOrEmpty()) 0 else data.flight?.capacity

                requireView().findViewById<TextView>(R.id.passengers).setText(totalPassengers.toString())
                requireView().findViewById<TextView>(R.id.capacity).setText(capacity.toString())

            }
        })
    }



}
