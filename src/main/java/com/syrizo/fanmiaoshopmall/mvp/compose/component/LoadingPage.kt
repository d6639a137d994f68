/*
 * Shows a loading state: a circular progress indicator, SpaceLarge in size, centered both ways in
 * all the space it is given. The preview wraps it in MaterialTheme so the indicator picks up theme
 * colors.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun LoadingPage(
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is passed, so this overload draws the indeterminate, continuously
        // spinning indicator.
        CircularProgressIndicator(
            modifier = Modifier.size(SpaceLarge)
        )
    }
}

@Preview
@Composable
fun LoadingPagePreview(){
    MaterialTheme {
        LoadingPage()
    }
}
