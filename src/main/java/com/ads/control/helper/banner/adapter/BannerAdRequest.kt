/*
 * Common shape for banner load requests, exposing only the ad unit id.
 */
package com.ads.control.helper.banner.adapter

interface BannerAdRequest {
    val adUnitId: String
}
