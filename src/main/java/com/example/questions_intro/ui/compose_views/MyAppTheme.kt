/*
 * Wraps the question pages in a Material theme whose text uses one bundled font family in three
 * weights, so each styled piece of text draws with the file that matches its weight.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * Each style set below asks only for Normal, Medium or Bold, so each one resolves to one of these
 * three font files.
 */
private val questionsFont = FontFamily(
    Font(R.font.sf_pro_display_regular, FontWeight.Normal),
    Font(R.font.sf_pro_display_medium, FontWeight.Medium),
    Font(R.font.sf_pro_display_bold, FontWeight.Bold)
)

/** Theme of the question pages: heading (h1), sub-heading (subtitle1), choices (body1), skip (overline). */
@Composable
fun MyAppTheme(content: @Composable () -> Unit) {
    // Only four styles are set; every other Typography style keeps Material's default size and
    // weight but still takes defaultFontFamily.
    MaterialTheme(
        typography = Typography(
            defaultFontFamily = questionsFont,
            h1 = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
            subtitle1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
            body1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
            overline = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
        ),
        content = content
    )
}
