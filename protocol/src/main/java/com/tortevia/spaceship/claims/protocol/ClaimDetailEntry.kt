package com.tortevia.spaceship.claims.protocol

/**
 * Full detail of a single claim.
 */
data class ClaimDetailEntry(
    val claimId:      String,
    val name:         String,
    val ownerName:    String,
    val dimension:    String,
    val zone:         String,
    val local:        Boolean,
    val box:          BoxInfo,
    val is3D:         Boolean,
    val area:         Int,
    val createdAt:    Long,
    val members:      List<MemberEntry>,
    val subClaims:    List<SubClaimEntry>,
    val permissions:  List<PermissionStateEntry>,
    val enterTitle:   String? = null,
    val enterSubtitle:String? = null,
    val leaveTitle:   String? = null,
    val leaveSubtitle:String? = null,
    val isOwner:      Boolean,
    /** True if the viewer may manage this claim's members. */
    val canManageMembers: Boolean,
    /** Whether the viewer may edit permissions on this claim; optional. */
    val canEditPermissions: Boolean? = null,
    /** Whether the viewer may edit the enter/leave messages; optional. */
    val canEditMessages: Boolean? = null,
)
