package com.project.common.repo.room.helper

/** A recently used frame is stored in recents_frames as JSON the same way as a favourite. */
typealias RecentTypeConverter = FavouriteTypeConverter
