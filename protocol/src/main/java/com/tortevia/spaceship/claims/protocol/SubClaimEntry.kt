package com.tortevia.spaceship.claims.protocol

/** A sub-claim inside a claim. */
data class SubClaimEntry(
    val id: String,
    val name: String,
    val box: BoxInfo,
)
