/*
 * Combines the data and domain Koin modules into one module the manager loads.
 */
package com.valrotro.photonotification.di

import org.koin.dsl.module

val photoDetectionModule = module {
    includes(dataModule, domainModule)
}
