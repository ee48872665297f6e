/*
 * Shows a signature question as an image and stores it as Base64. A click asks
 * signComponentListener for a signature using this view's request code, and the host passes the
 * bitmap back to setSign. setQuestion ends by calling changeAnswer. There, a missing sign is
 * fetched from FileRepository on an IO coroutine using the answer as the file id, cached with
 * updateLocalField, and decoded. The image is then loaded with Glide on the main thread. The field
 * and bitmap properties carry the state shared across these steps.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.sign

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show
import kotlinx.android.synthetic.main.sign_component.view.*
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import kotlin.random.Random

class SignComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    Component(context, attrs, defStyleAttr), KodeinAware {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override val kodein by kodein()

    val fileRepository: FileRepository by instance()

    var bitmap: Bitmap? = null

    /**
     * Each instance picks its request code once, in the range 700 to 999, which identifies its
     * sign request to the host.
     */
    var signRequest = Random.nextInt(700, 1000)

    /**
     * A null bitmap is still handed to Glide, but the let block below skips it, so answer and sign
     * keep their old values.
     */
    fun setSign(bitmap: Bitmap?) {
        this.bitmap = bitmap
        Glide
            .with(context)
            .load(bitmap)
            .into(signImg)

        this.bitmap?.let {
            // Storing the same Base64 string in field.sign means a later changeAnswer finds it set
            // and skips the download.
            answer.value = FilesHandler().bitmapToBase64(it)
            field?.sign = FilesHandler().bitmapToBase64(it)
        }
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.sign_component, this)

        sign.setOnClickListener {
            signComponentListener?.onSelectSign(signRequest)
        }

        answered_txt.setOnClickListener {
            changeAnsweredAt()
        }
    }

    override fun setQuestion(field: LiveData<FormatQuestion>) {
        super.setQuestion(field)
        question_text?.text = this.field?.name
        if (this.field?.isRequired!!) {
            question_text?.text = "* ${this.field?.name}"
        }

        if (this.field!!.sent) {
            loader.hide()
        } else {
            loader.show()
        }

        // Whether the signature can be replaced is decided by the base class's canChange.
        sign.isEnabled = canChange()

        // Runs the download and display path at once, so a previously saved sign appears when the
        // question is bound.
        changeAnswer()
    }

    override fun changeAnswer() {
        super.changeAnswer()
        if (field!!.sent) {
            loader.hide()
        } else {
            loader.show()
        }

        // A non-null answer is treated as the id of a remote file.
        field?.answer?.let { fileId ->
            Coroutines.io {
                try {
                    // Download the sign only when it is not stored locally yet
                    if (field?.sign == null) {
                        val fileResponse = fileRepository.getFile(fileId)
                        // Only a 200 status caches the file, and updateLocalField then saves it.
                        fileResponse.status?.let { statsu ->
                            if (statsu == 200) {
                                field?.sign = fileResponse.data?.file
                                updateLocalField()
                            }

                        }
                    }
                    if (field?.sign != null) {
                        // Decoding happens on the IO coroutine, and only the Glide call switches
                        // to the main thread.
                        bitmap = FilesHandler().base64ToBitmap(field?.sign!!)


                        Coroutines.main {
                            Glide
                                .with(context)
                                .load(bitmap)
                                .into(signImg)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the download or decoding is logged, and the image is left as
                    // it was.
                    Log.e("SignComponent", "Could not load the sign", e)
                }
            }
        }

        if (field?.catchHour == true) {
            if (field?.answeredAt != null) {
                answered_txt.show()
                val date = DateFormatUtil.formatDate(
                    field?.answeredAt!!,
                    DateFormatUtil.DELAULT_FORMAT,
                    DateFormatUtil.PRETTY_FORMAT,
                    true
                )

                answered_txt.text = "respondido en ${date}"
            }
        }

    }

    override fun bindSibilingAnswer(lifecycleOwner: LifecycleOwner?) {
        super.bindSibilingAnswer(lifecycleOwner)

        // Clears the shown signature after the base class binds the sibling answer.
        signImg.setImageDrawable(null)
    }

}
