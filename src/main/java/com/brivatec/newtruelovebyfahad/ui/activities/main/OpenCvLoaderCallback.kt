/*
 * Records a successful OpenCV manager connection in the shared openCVSuccess flag; other statuses
 * leave the flag as it was, and package-install requests are ignored.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.project.common.utils.ConstantsCommon
import org.opencv.android.InstallCallbackInterface
import org.opencv.android.LoaderCallbackInterface

class OpenCvLoaderCallback : LoaderCallbackInterface {
    override fun onManagerConnected(status: Int) {
        if (status == LoaderCallbackInterface.SUCCESS) {
            ConstantsCommon.openCVSuccess = true
        }
    }

    override fun onPackageInstall(
        operation: Int, callback: InstallCallbackInterface
    ) {
        // No action needed during package installation
    }
}
