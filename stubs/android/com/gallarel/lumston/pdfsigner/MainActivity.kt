// Stand-in for the main activity of the separate PDF signer app (package com.gallarel.lumston.pdfsigner),
// which group info starts for a room's flight documents: a plain screen that shows the report type
// and the chat it was asked for, from the extras "reportType" and "chat".
package com.gallarel.lumston.pdfsigner

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.gallarel.lumston.vivalinq.models.Chat

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val chat = intent.getParcelableExtra<Chat>("chat")
        setContentView(TextView(this).apply {
            text = "${intent.getStringExtra("reportType")}\n${chat?.title ?: ""}"
        })
    }
}
