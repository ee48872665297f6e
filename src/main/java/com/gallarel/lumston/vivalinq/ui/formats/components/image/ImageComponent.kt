/*
 * Shows an image answer for a form question and lets the user pick a new one. setQuestion fills
 * the label, enables the picker through canChange, shows the answer time and then calls
 * changeAnswer. changeAnswer uses a background coroutine: if no local file is recorded, it
 * downloads the image by the answer id and saves it as a jpg, then loads the local file into the
 * preview on the main thread. Picking starts in selectImage, which passes a random request code to
 * the listener; the caller must later pass the resulting Intent to onImageSelected, which encodes
 * the file as base64 and publishes it as the answer. bindSibilingAnswer hides the preview whenever
 * the answer becomes null.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.image

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.RealPathUtil
import com.gallarel.lumston.vivalinq.util.show
import java.io.File
import kotlin.random.Random
import kotlinx.android.synthetic.main.image_component.view.*
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ImageComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : Component(context, attrs, defStyleAttr), KodeinAware {


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override val kodein by kodein()
    val fileRepository : FileRepository by instance()

    init {
        LayoutInflater.from(context).inflate(R.layout.image_component,this)

        // Tapping the picker area starts image selection through the listener.
        layout_select_image.setOnClickListener { selectImage() }
    }

    override fun setQuestion(question: LiveData<FormatQuestion>) {
        super.setQuestion(question)
        question_txt?.text = field?.name

        // The field must already be set by super.setQuestion, because a null field or required
        // flag throws here; required questions get a "* " prefix.
        if (field?.isRequired ?: throw NullPointerException()){
            question_txt?.text = "* ${field?.name}"
        }

        // The picker is enabled only while canChange() returns true.
        layout_select_image.isEnabled = canChange()


        // The answer time appears only when catchHour is true and answeredAt is set; it is
        // reformatted from DELAULT_FORMAT to PRETTY_FORMAT.
        if (field?.catchHour == true && field?.answeredAt != null){
            val dateFormat = DateFormatUtil.formatDate(
                field?.answeredAt ?: throw NullPointerException(),
                DateFormatUtil.DELAULT_FORMAT,
                DateFormatUtil.PRETTY_FORMAT)
            answered_txt.show()
            answered_txt.text = "respondido el $dateFormat"
        }


        changeAnswer()
    }

    override fun changeAnswer() {
        super.changeAnswer()

        // The answer is used as the file id for fileRepository.getFile; when it is null, no image
        // is loaded.
        field?.answer?.let { id ->
            Coroutines.io {
                try {
                    // Download the image only when there is no local copy yet
                    if (field?.localFile.isNullOrEmpty()){
                        val response = fileRepository.getFile(id)
                        Log.d("resu image",response.toString() )

                        // Only a 200 status is handled; any other status leaves localFile empty,
                        // so no preview appears.
                        if (response.status == 200){
                            val fileHandler = FilesHandler()

                            // The base64 payload is written as a jpg under "/Linq/images"; a
                            // missing payload throws, and the catch below handles it.
                            val path = fileHandler.createImageFromB64(
                                context,
                                response.data?.file ?: throw NullPointerException(),
                                "/Linq/images",
                                "jpg")

                            field?.localFile = path
                            file = File(path)

                            updateLocalField()

                        }
                    }

                    // The preview is shown only when a path is recorded and the img view exists.
                    if (field?.localFile != null && img != null){

                        val imgFile = File(field?.localFile ?: throw NullPointerException())
                        // Glide and view changes have to run on the main thread, so this block
                        // switches from the IO coroutine.
                        Coroutines.main {
                            img_layout.visibility = View.VISIBLE

                            Glide.with(context)
                                .load(imgFile)
                                .override(400,400)
                                .into(img)
                        }
                    }

                }catch (e : Exception){
                    // Any failure, download or decoding, is logged and swallowed, which leaves the
                    // preview as it was.
                    Log.d("resu image exception",e.toString() )
                }
            }
        }




        // This repeats the check in setQuestion but passes true to formatDate and uses the "en"
        // wording.
        if (field?.catchHour == true && field?.answeredAt != null){
            val dateFormat = DateFormatUtil.formatDate(
                field?.answeredAt ?: throw NullPointerException(),
                DateFormatUtil.DELAULT_FORMAT,
                DateFormatUtil.PRETTY_FORMAT,
                true)
            answered_txt.show()
            answered_txt.text = "respondido en $dateFormat"
        }

    }

    var listener : HomeActivityListener? = null
    var file : File? = null


    /**
     * Drawn once per instance from 300 up to 599, because the upper bound is exclusive; the caller
     * must route the result with this same code.
     */
    var imageRequest = Random.nextInt(300,600)
    fun selectImage(){
        imageComponentListener?.onSelectImage(imageRequest)
    }

    fun onImageSelected(data: Intent?) {

        // A null Intent or a missing uri throws here.
        val uri = data?.data ?: throw NullPointerException()

        this@ImageComponent.file = File(RealPathUtil.getRealPath(context,uri))

        this@ImageComponent.file?.let { file ->

            try {
                val base64 = FilesHandler().convertFileToBase64(file)
                img_layout.visibility = View.VISIBLE
                Glide.with(context).load(file).into(img)

                // Assigning answer notifies its observers, including the one set in
                // bindSibilingAnswer.
                field?.base64 = base64
                field?.localFile = file.absolutePath

                answer.value = base64

            }catch (e : Exception){
                // A file that cannot be read leaves the answer and its preview as they were.
                Log.d("resu image exception",e.toString() )
                this@ImageComponent.file = null
            }

        }
    }


    override fun bindSibilingAnswer(owner: LifecycleOwner?) {
        super.bindSibilingAnswer(owner)
        // owner must not be null. A null answer also drops the selected file and hides the
        // preview.
        answer.observe(owner!!, Observer { data: String? ->
            if (data == null){
                file = null
                img_layout.visibility = View.GONE
            } else {
                img_layout.visibility = View.VISIBLE
            }
        })
    }



}
