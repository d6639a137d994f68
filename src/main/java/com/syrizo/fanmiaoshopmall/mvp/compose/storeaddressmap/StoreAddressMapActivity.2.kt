package com.syrizo.fanmiaoshopmall.mvp.compose.storeaddressmap

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce.StoresBean

@Composable
fun StoreAddressMapContent(
    toBack: () -> Unit = {},
    toNavigation: () -> Unit = {},
    storesBean: StoresBean = StoresBean().apply {
        // The default builds the nested delInfo and selfDel objects because the address text reads
        // storesBean.delInfo.selfDel with no null checks on those links.
        delInfo = StoresBean.DelInfoBean().apply {
            selfDel = StoresBean.DelInfoBean.SelfDelBean().apply {
                pickUpLongLat = "113.9450,22.5450"
            }
        }
    },
    distance: String = "",
    viewFactory: (Context) -> View = { View(it) }
){
    // Only the outer box avoids the navigation bar. Status-bar padding sits on the column alone,
    // so the map runs under the status bar while the back button stays below it.
    Box(modifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding(), contentAlignment = Alignment.TopStart){
        // Drawn first so the column below lies on top of it. The default factory gives a blank
        // View, so previews show no map.
        AndroidView(viewFactory , modifier = Modifier.fillMaxSize())
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding() ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Padding comes before clip, so the white rounded area is only the 32dp icon and the
            // touch area is clipped to that shape.
            Box(modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickableNoRipple(onClick = toBack)
                .background(Color.White), contentAlignment = Alignment.TopStart) {
                Image(painter = painterResource(R.mipmap.ic_back3), contentDescription = "", modifier = Modifier.size(32.dp))
            }
            // Takes all free height so the store card sits at the bottom. This needs the column to
            // fill the screen.
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 33.dp)
                .fillMaxWidth()
                .height(134.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White), contentAlignment = Alignment.TopStart) {
                Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Text(text = storesBean.name ?:"", style = TextStyle(color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Start, lineHeight = 24.sp))
                    // weight(1f) gives the address whatever height is left in the fixed 134dp
                    // card. This keeps the distance row at the bottom and cuts off long addresses.
                    Text(text = storesBean.delInfo.selfDel.pickUpAddress ?:"",
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .weight(1f),
                        style = TextStyle(fontSize = 13.sp, color = Color(0xFF96989A), fontWeight = FontWeight.W400, textAlign = TextAlign.Start, lineHeight = 18.sp)
                    )
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Text(text = distance,
                            style = TextStyle(fontSize = 14.sp, color = Color(0xFF333333), fontWeight = FontWeight.W400, textAlign = TextAlign.Start, lineHeight = 20.sp)
                        )
                        // Pushes the navigation icon to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(painter = painterResource(id = R.mipmap.icon_navigation_green), contentDescription = "", modifier = Modifier
                            .size(36.dp)
                            .clickableNoRipple(onClick = toNavigation))
                    }
                }
            }
        }
    }
}
