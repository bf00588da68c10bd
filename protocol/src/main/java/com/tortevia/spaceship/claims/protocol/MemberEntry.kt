package com.tortevia.spaceship.claims.protocol

/** A member of a claim. */
data class MemberEntry(
    val uuid: String,
    val name: String,
    val role: String,
)
