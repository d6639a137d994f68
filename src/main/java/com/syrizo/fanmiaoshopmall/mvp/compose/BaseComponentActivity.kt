/*
 * Base Compose activity that locks the screen to portrait, enables edge-to-edge drawing, and then
 * hands the whole UI to the composable each subclass supplies.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable

abstract class BaseComponentActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        enableEdgeToEdge()
        setContent {
            // Called with no arguments, this resolves to the abstract composable below rather than
            // the activity setContent extension.
            setContent()
        }
    }


    @Composable
    abstract fun setContent()

}
