/*
 * The schema's mutation root type, as Apollo's codegen writes it for the operations' rootField().
 */
package com.brivatec.newtruelovebyfahad.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
    }
}
