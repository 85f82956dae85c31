/*
 * The schema's query root type, as Apollo's codegen writes it for the operations' rootField().
 */
package com.brivatec.newtruelovebyfahad.type

import com.apollographql.apollo3.api.ObjectType

class Query {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Query").build()
    }
}
