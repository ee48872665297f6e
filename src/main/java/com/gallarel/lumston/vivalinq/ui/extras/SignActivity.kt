/*
 * Hosts a SignView where the user draws a signature. Done compresses the drawing to PNG, returns
 * the bytes under the "bitmapBytes" extra with RESULT_OK and closes the screen. Erase clears the
 * canvas and leaves the screen open without setting a result.
 */
package com.gallarel.lumston.vivalinq.ui.extras

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.formats.components.sign.SignView
import java.io.ByteArrayOutputStream

class SignActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign)
        findViewById<Button>(R.id.done).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val signView = findViewById<SignView>(R.id.signView)
                val signature = signView.getBitmap()
                val resultIntent = Intent()

                val baos = ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect; the whole encoded image
                // travels inside the result intent.
                signature.compress(Bitmap.CompressFormat.PNG, 100, baos);
                resultIntent.putExtra("bitmapBytes", baos.toByteArray());
                setResult(
                    RESULT_OK, resultIntent);
                finish()
            }
        })
        findViewById<Button>(R.id.erase).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val signView = findViewById<SignView>(R.id.signView)
                signView.clean()
            }
        })
    }
}
