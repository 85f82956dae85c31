/*
 * Declares a Hilt entry point in the fragment component. Its one method performs member injection
 * on a RatingDialog instance.
 */
package com.project.common.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingDialog_GeneratedInjector {
  void injectRatingDialog(RatingDialog ratingDialog);
}
