package com.project.common.enum_classes

/** Save quality chosen in the main menu; stored by name in BillingDataStore ("LOW" when unset). */
enum class SaveQuality { LOW, MEDIUM, HIGH }
