/*
 * Wraps the suspended coroutine that a banner load resumes with its BannerResult.
 */
package com.ads.control.helper.banner.adapter

import com.ads.control.helper.banner.params.BannerResult
import kotlinx.coroutines.CancellableContinuation

class GetAdCallback(
    @PublishedApi
    internal val continuation: CancellableContinuation<BannerResult>,
)
