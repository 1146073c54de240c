package app.theme

import androidx.compose.ui.graphics.Color

// Background of the camera feature screen: its top bar takes the start colour.
val GradientStartColor = Color(0xFFD3E3FD)
val GradientEndColor = Color(0xFFFFFFFF)

// The grey tag card shown for a tag that is not connected; "Default" is the pair for colour code "00".
val GreyCardLight = Color(0xFF747775)
val GreyCardDark = Color(0xFF444746)
val GreyCardDefaultLight = Color(0xFF8E918F)
val GreyCardDefaultDark = Color(0xFF5E5E5E)
val GreyCardText = Color(0xFFFFFFFF)

// The two shadows under the dropdown menu of TitledDropdown.
val MenuShadowColor = Color(0x4D000000)
val MenuShadowOutlineColor = Color(0x26000000)
