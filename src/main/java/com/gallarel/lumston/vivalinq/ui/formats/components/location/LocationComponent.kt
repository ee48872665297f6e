/*
 * A form component that answers a question with a map location, shown in a map view with a "use my
 * location" button. The init block inflates the layout, wires the button and timestamp clicks, and
 * asks for the map asynchronously. The constructors then pass the saved bundle to the map view's
 * onCreate, and the host must call resume, stop and destroy so the map gets its lifecycle events.
 * A stored answer of the form "lat,lon" is drawn as a marker once the map is ready. A fresh answer
 * comes from the last known device location after a permission check. setQuestion and changeAnswer
 * sync the labels, loader and visibility with the bound question.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.location

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import kotlinx.android.synthetic.main.location_component.view.*
import kotlin.random.Random

class LocationComponent : Component {
    /**
     * Assigned at the end of init, so it is ready before any click can reach myLocation.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until onMapReady runs; until then setMarker adds no marker and moves no camera.
     */
    var googleMap: GoogleMap? = null

    var permissionRequest: Int = Random.nextInt(1100, 1300)

    /**
     * Only the bundle constructor sets this, so the attrs constructors always pass null to the map
     * view's onCreate.
     */
    var mybundle : Bundle? = null
    var myContext : Context? = null
    /**
     * Kept as a field so that both the success and the failure callbacks can dismiss the same
     * dialog.
     */
    var progressDialog  : ProgressDialog? = null

    /**
     * Init blocks run after the superclass constructor but before any secondary constructor body,
     * so mybundle and myContext are still null here; the map is created in the constructors.
     */
    init {
        Log.d("CONTEXT",myContext.toString())

        // Inflates into this view, so the synthetic references used below (mapview, btn_location,
        // answered_txt) must come after this call.
        LayoutInflater.from(this.context).inflate(R.layout.location_component, this)

        // The callback may fire later and reads field at that moment, so a question bound after
        // construction still gets its marker.
        mapview.getMapAsync (object: OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                googleMap = map
                googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                try {
                    if(field?.answer != null){
                        // For example, "[19.4,-99.1]" splits into "[19.4" and "-99.1]", which
                        // become 19.4 and -99.1. A malformed or one-part answer throws, and the
                        // catch leaves the map without a marker.
                        val cords = field?.answer!!.split(",")
                        val lat = cords[0].replace("[","").replace("]","").toDouble()
                        val lon = cords[1].replace("[","").replace("]","").toDouble()
                        setMarker(lat, lon)
                    }
                }catch (ex : Exception){
                }
            }
        })

        btn_location.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                setMyLocation()
            }
        })

        answered_txt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeAnsweredAt()
            }

        })

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.context)
    }

    /**
     * Delegates with a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mapview.onCreate(mybundle)
    }

    /**
     * Passes null attrs. The bundle is assigned only after init has run, which is why onCreate is
     * called here and not in init.
     */
    constructor(context: Context, bundle: Bundle?) : super(context, null){
        this.mybundle = bundle
        this.myContext = context
        // initialze map
        mapview.onCreate(mybundle)
    }

    fun setMyLocation(){
        // The request goes out only when both fine and coarse permissions are denied; either grant
        // is enough to go on.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1212 goes to the host through the listener. If no listener is set,
            // nothing happens.
            userRequestPermission?.onUserRequestsPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION),1212)

        } else {
            myLocation()
        }
    }

    private fun myLocation(){

        progressDialog = showloadingDialog(context, "Obteniendo ubicación", "epere")

        fusedLocationClient.lastLocation
            .addOnSuccessListener (object: OnSuccessListener<Location> {
                // location is null when the device has no last known fix. In that case only the
                // dialog closes, and the button stays visible.
                override fun onSuccess(location: Location?) {

                    progressDialog?.dismiss()

                    if (location != null) {
                        mapview.show()
                        btn_location.hide()
                        // Stored without brackets; the parser in onMapReady accepts this form too.
                        answer.value = "${location.latitude},${location.longitude}"
                        setMarker(location.latitude, location.longitude)

                    }

                }

            })
            .addOnFailureListener { progressDialog?.dismiss() }
    }

    fun getLocation(){
    }

    /**
     * Adds a new marker on each call and moves the camera without changing the zoom.
     */
    fun setMarker(lat : Double, lan : Double){
        val currentLatLng = LatLng(lat, lan )
        googleMap?.addMarker(MarkerOptions().position(currentLatLng).title("Location"))
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
    }

    /**
     * Forwards host lifecycle calls to the map view, which does not receive them on its own.
     */
    override fun stop() {
        super.stop()
        mapview.onStop()
    }

    override fun resume() {
        super.resume()
        mapview.onResume()
    }

    override fun destroy() {
        super.destroy()
        mapview.onDestroy()
    }

    /**
     * Refreshes only the loader and the timestamp. The map and button visibility are left as they
     * are, and the timestamp stays visible once shown.
     */
    override fun changeAnswer() {
        super.changeAnswer()
        if(field!!.sent)
            loader.hide()
        else
            loader.show()
        if(field?.catchHour == true && field?.answeredAt != null){
            answered_txt.show()
            val dateTxt = DateFormatUtil.formatDate(field!!.answeredAt!!, DateFormatUtil.DELAULT_FORMAT,
                DateFormatUtil.PRETTY_FORMAT, true)
            answered_txt.text = "respondido en $dateTxt"
        }
    }

    override fun setQuestion(field: LiveData<FormatQuestion>) {
        super.setQuestion(field)
        // Shows "null" if the name is null. The next line throws if field or isRequired is null.
        question_txt.text = this.field?.name.toString()
        if(this.field?.isRequired!!)
            question_txt.text = "* ${this.field?.name}"
        // No answer means the map stays hidden until myLocation shows it; an existing answer hides
        // the button.
        if(this.field?.answer == null)
            mapview.hide()
        else
            btn_location.hide()
        if(this.field!!.sent)
            loader.hide()
        else
            loader.show()
        if(this.field?.catchHour == true && this.field?.answeredAt != null){
            answered_txt.show()
            val dateTxt = DateFormatUtil.formatDate(this.field!!.answeredAt!!, DateFormatUtil.DELAULT_FORMAT,
                DateFormatUtil.PRETTY_FORMAT, true)
            answered_txt.text = "respondido en $dateTxt"
        }
    }
}
