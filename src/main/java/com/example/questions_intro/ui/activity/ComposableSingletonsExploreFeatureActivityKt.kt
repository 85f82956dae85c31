package com.example.questions_intro.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.frameme.photoeditor.collagemaker.effects.R

// ===================== 🔧 COMPOSABLE LAMBDAS =====================

val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.explore_now),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
