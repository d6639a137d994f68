/*
 * Defines shared, immutable Compose TextStyle constants that screens pass to text composables, so
 * the same colour, size, weight and line height appear wherever a style is reused. Each value is a
 * top-level property that is built once and read by any caller. There is no mutable state and no
 * required call order. Most names encode size and line height, with a numeric suffix for colour or
 * weight variants, but several values differ from their names, so read the fields before picking
 * one. For a small change, call copy() on a style rather than editing it here, because an edit
 * here reaches every user.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Colours use Compose's Color(Long) form, read as 0xAARRGGBB, so the leading FF makes every colour
 * here fully opaque, and the case of the hex letters has no effect. Sizes and line heights are in
 * sp, which follow the system font scale. So 20sp text on a 28sp line keeps its 8sp of extra
 * spacing in proportion at any scale.
 */
val fontSize20_lineHeight28: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 20.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 28.sp,
)
val fontSize20_lineHeight28_1: TextStyle = TextStyle(
    color = Color(0xff141414),
    fontSize = 20.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 28.sp,
)
val fontSize20_lineHeight28_2: TextStyle = TextStyle(
    color = Color(0xff9B9C9C),
    fontSize = 20.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 28.sp,
)
val fontSize18_lineHeight24: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp,
)
/**
 * Despite the 25 in its name, this style's line height is 24sp, so it equals
 * fontSize18_lineHeight24 in every field.
 */
val fontSize18_lineHeight25: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp,
)
val fontSize11_lineHeight16: TextStyle = TextStyle(
    color = Color(0xFF9B9B9C),
    fontSize = 11.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 16.sp
)

/**
 * Also 11sp text on a 16sp line, but it differs from fontSize11_lineHeight16 in both colour and
 * weight.
 */
val fontSize11_lineHeight16_1: TextStyle = TextStyle(
    color = Color(0xFFFFFFFF),
    fontSize = 11.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 16.sp
)
val fontSize12_lineHeight16: TextStyle = TextStyle(
    color = Color(0xFF67686A),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 16.sp
)
val fontSize12_lineHeight16_1: TextStyle = TextStyle(
    color = Color(0xFFFFFFFF),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 16.sp
)
val fontSize12_lineHeight16_3: TextStyle = TextStyle(
    color = Color(0xFF96989A),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 16.sp
)
val fontSize12_lineHeight17: TextStyle = TextStyle(
    color = Color(0xFF9B9B9C),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp
)

val fontSize10_lineHeight14: TextStyle = TextStyle(
    color = Color(0xFF9B9B9C),
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 14.sp
)

val fontSize12_lineHeight17_1: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp
)
/**
 * Its fields are 12sp on a 17sp line, not 13 and 18, and they match fontSize12_lineHeight17
 * exactly.
 */
val fontSize13_lineHeight18: TextStyle = TextStyle(
    color = Color(0xFF9B9B9C),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp
)
val fontSize13_lineHeight18_1: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 13.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 18.sp
)
/**
 * Also 12sp on a 17sp line despite the 13/18 name; only colour separates it from
 * fontSize13_lineHeight18.
 */
val fontSize13_lineHeight18_2: TextStyle = TextStyle(
    color = Color(0xff67686A),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp
)
val fontSize14_lineHeight20: TextStyle = TextStyle(
    color = Color(0xFF9B9B9C),
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp
)
val fontSize14_lineHeight20_1: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp
)
val fontSize14_lineHeight20_2: TextStyle = TextStyle(
    color = Color(0xFF67686A),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 20.sp
)
val fontSize14_lineHeight20_3: TextStyle = TextStyle(
    color = Color(0xFFFFFFFF),
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp
)
val fontSize14_lineHeight20_4: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp
)
val fontSize14_lineHeight20_5: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 20.sp
)
val fontSize14_lineHeight22: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 22.sp
)
/**
 * Same size, weight and line height as fontSize14_lineHeight20_1, so swapping the two changes only
 * colour and leaves text height and layout unchanged.
 */
val fontSize14_lineHeight20_selected: TextStyle = TextStyle(
    color = Color(0xFF2C96FF),
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp
)
/**
 * Produces the same style as fontSize14_lineHeight20_3, since Color.White is the opaque 0xFFFFFFFF
 * colour given there.
 */
val fontSize14_lineHeight20_6: TextStyle = TextStyle(
    color = Color.White,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp
)
val fontSize15_lineHeight21_2 = TextStyle(
    color = Color(0xff141414),
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 21.sp
)
val fontSize15_lineHeight21_3 = TextStyle(
    color = Color.White,
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 21.sp
)
/**
 * Differs from fontSize12_lineHeight17_5 only in weight: SemiBold here against Normal there.
 */
val fontSize12_lineHeight17_3 = TextStyle(
    color = Color(0xff97989A),
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 17.sp
)
val fontSize12_lineHeight17_5 = TextStyle(
    color = Color(0xff97989A),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp,
)
val fontSize15_lineHeight21 = TextStyle(
    color = Color(0xFF333333),
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 21.sp,
)
val fontSize15_lineHeight21_1 = TextStyle(
    color = Color(0xff9B9C9C),
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 21.sp,
)
val fontSize15_lineHeight21_Medium = TextStyle(
    color = Color(0xFF333333),
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 21.sp,
)
val fontSize16_lineHeight22: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 22.sp
)
val fontSize16_lineHeight22_1: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 22.sp
)
val fontSize16_lineHeight22_2: TextStyle = TextStyle(
    color = Color(0xFF9B9B9C),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 22.sp
)
val fontSize16_lineHeight22_3: TextStyle = TextStyle(
    color = Color(0xffff3141),
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 22.sp
)
val fontSize16_lineHeight22_4: TextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 22.sp
)
/**
 * This name and the next spell out size, line height, colour hex and weight in that order. So
 * f_20_30 gives 20sp text a 30sp line, 10sp of spacing against the 8sp in fontSize20_lineHeight28.
 */
val f_17_24_333333_SemiBold = TextStyle(
    color = Color(0xFF333333),
    fontSize = 17.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp
)
val f_20_30_333333_Medium = TextStyle(
    color = Color(0xFF333333),
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 30.sp
)
/**
 * Holds 12sp Medium text on a 17sp line despite its 13/18 name.
 */
val fontSize13_lineHeight18_3 = TextStyle(
    color = Color(0xff5E666B),
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 17.sp
)
/**
 * Identical in every field to fontSize12_lineHeight17_1.
 */
val fontSize13_lineHeight18_4 = TextStyle(
    color = Color(0xFF333333),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp
)
val fontSize12_lineHeight17_4 = TextStyle(
    color = Color(0xffffffff),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp
)
val fontSize16_lineHeight22_5: TextStyle = TextStyle(
    color = Color(0xff141414),
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 22.sp
)
/**
 * The only style with this colour; its size, weight and line height match the other Normal 12sp
 * styles on a 17sp line.
 */
val fontSize12_lineHeight17_2: TextStyle = TextStyle(
    color = Color(0xffC6C9CB),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 17.sp
)
