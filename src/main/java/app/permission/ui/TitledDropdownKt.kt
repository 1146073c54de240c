/*
 * Draws a page header: a top row with an optional leading icon button and an optional trailing
 * icon that toggles a one-item dropdown menu, followed by a fixed gap and a large, height-capped
 * title. The caller chooses which parts appear through expanded and iconResId, and receives
 * callbacks for the leading button and for picking the menu item.
 */
@file:JvmName("TitledDropdownKt")

package app.permission.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.MenuShadowColor
import app.theme.MenuShadowOutlineColor

/**
 * When iconResId is set, contentResId must name a valid string resource, because the menu item
 * reads it with stringResource whenever the menu shows. The title parameter is the text displayed;
 * titleResId is used only as the leading icon's drawable.
 */
@Composable
fun TitledDropdown(
    title: String,
    titleResId: Int,
    onClick: () -> Unit,
    iconResId: Int = -1,  // Pass the drawable resource ID; -1 hides the dropdown
    contentResId: Int = -1,  // Pass the string resource ID for the dropdown content
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier,
    expanded: Boolean = true
) {
    val context = LocalContext.current as Activity

    Column(modifier = modifier.padding(horizontal = 8.dp).fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(top = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading button and its titleResId icon appear only while expanded is true; with
            // false the row starts directly with the spacer.
            if (expanded) {
                IconButton(onClick = { onClick() }) {
                    Icon(
                        painter = painterResource(titleResId),  // Using the custom icon from resources
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
            // Takes all leftover row width, pushing the dropdown icon to the end edge whether or
            // not the leading button is shown.
            Spacer(modifier = Modifier.weight(1f))

            if (iconResId != -1) {
                // Remembered inside the conditional, so the open or closed state is dropped if
                // iconResId becomes -1, and the menu starts closed again when the icon returns.
                var showMenu = remember { mutableStateOf(false) }

                // The Box anchors the DropdownMenu to the icon button's position. Tapping the icon
                // toggles the menu, and tapping outside only closes it. Choosing the item closes
                // it and then calls onDismiss.
                Box {
                    // Dropdown icon using the passed-in drawable resource
                    IconButton(onClick = { showMenu.value = !showMenu.value }) {
                        Icon(
                            painter = painterResource(iconResId),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }

                    // Dropdown menu
                    DropdownMenu(
                        expanded = showMenu.value,
                        onDismissRequest = { showMenu.value = false },
                        modifier = Modifier
                            .shadow(
                                elevation = 6.dp,
                                ambientColor = MenuShadowColor,
                                spotColor = MenuShadowColor
                            )
                            .shadow(
                                elevation = 2.dp,
                                ambientColor = MenuShadowOutlineColor,
                                spotColor = MenuShadowOutlineColor
                            )
                            .width(200.dp)
                            .height(72.dp)
                            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                            .padding(top = 12.dp, bottom = 12.dp)
                            .background(
                                MaterialTheme.colorScheme.surfaceContainerHigh,
                                RoundedCornerShape(16.dp)
                            )
                    ) {
                        // Automatically load dropdown content using the resource ID
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = stringResource(contentResId),
                                    modifier = Modifier.align(Alignment.CenterHorizontally)
                                )
                            },
                            onClick = {
                                showMenu.value = false
                                onDismiss()
                            }
                        )
                    }
                }
            }
        }
        // The title below is held between 50dp and 100dp tall and scrolls vertically inside that
        // box; at a 46sp line height and default font scale, about two lines fit before scrolling
        // starts.
        Spacer(modifier = Modifier.height(80.dp))

        // Title Text Composable
        Text(
            text = title,
            modifier = Modifier
                .heightIn(min = 50.dp, max = 100.dp)
                .padding(start = 24.dp)
                .verticalScroll(rememberScrollState()),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 40.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(2131230720)),
                lineHeight = 46.sp
            )
        )
    }
}
