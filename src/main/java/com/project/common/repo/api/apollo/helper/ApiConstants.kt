package com.project.common.repo.api.apollo.helper

/**
 * The GraphQL server's address and the app's token. BASE_URL is read from the system property
 * "graphql.base.url" when one is set (the start runner and the tests point it at their local
 * server). KEY is the Authorization value every request carries: "JWT <token>" once the token
 * mutation has answered, empty before.
 */
object ApiConstants {
    val BASE_URL: String
        get() = System.getProperty("graphql.base.url") ?: "https://server.example/api"

    var KEY = ""
}
