/*
 * Decodes sample server JSON through HuntsOverlayProtocol.decode. The samples are a hunts update
 * with every field set, an entry with only a title, two inputs that must give null, and a claim
 * detail with nested box, member, sub-claim and permission objects.
 */
package com.tortevia.spaceship

import com.tortevia.spaceship.claims.protocol.ClaimDetailEntry
import com.tortevia.spaceship.hunts.protocol.HuntOverlayEntry
import com.tortevia.spaceship.hunts.protocol.HuntsOverlayMsg
import com.tortevia.spaceship.hunts.protocol.HuntsOverlayProtocol
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ProtocolDecodeTest {

    @Test
    fun huntsMessageDecodesEveryField() {
        // Text fields carry JSON text components as strings, so each one is a quoted string
        // escaped inside the outer JSON.
        val json = """{"title":"\"Hunts\"","openPlacement":true,"entries":[
            {"group":"\"Daily\"","groupIcon":"minecraft:clock","title":"\"Catch\"","species":"pikachu",
             "aspects":["shiny"],"details":["\"Use a net ball\""],"remainingMillis":5000,"totalMillis":60000,"accent":16711680},
            {"title":"\"Second\""}]}"""
        val msg = HuntsOverlayProtocol.decode(json, HuntsOverlayMsg::class.java)!!

        assertEquals("\"Hunts\"", msg.title)
        assertEquals(true, msg.openPlacement)
        // The accent 16711680 is 0xFF0000.
        assertEquals(
            HuntOverlayEntry("\"Daily\"", "minecraft:clock", "\"Catch\"", "pikachu", listOf("shiny"),
                listOf("\"Use a net ball\""), 5000L, 60000L, 0xFF0000),
            msg.entries!![0])
        // An entry with only a title must equal one built with the constructor defaults for every
        // other field.
        assertEquals(HuntOverlayEntry(title = "\"Second\""), msg.entries!![1])
        assertNull(HuntsOverlayProtocol.decode("{\"title\":", HuntsOverlayMsg::class.java))
        // An array where an object is expected also fails as a Gson parse error, and decode turns
        // that into null.
        assertNull(HuntsOverlayProtocol.decode("[1, 2]", HuntsOverlayMsg::class.java))
    }

    @Test
    fun claimDetailDecodesNestedTypesAndLeavesAbsentOptionalsNull() {
        val json = """{"claimId":"c1","name":"Base","ownerName":"Ann","dimension":"minecraft:overworld","zone":"spawn",
            "local":true,"box":{"minX":0,"minY":-64,"minZ":0,"maxX":15,"maxY":320,"maxZ":15},"is3D":false,"area":256,
            "createdAt":1700000000000,"members":[{"uuid":"u1","name":"Bob","role":"trusted"}],
            "subClaims":[{"id":"s1","name":"Farm","box":{"minX":1,"minY":60,"minZ":1,"maxX":4,"maxY":70,"maxZ":4}}],
            "permissions":[{"key":"build","allowed":true},{"key":"pvp","allowed":false}],
            "enterTitle":"Welcome","isOwner":true,"canManageMembers":false}"""
        // The same generic decode serves claim types as well as hunts messages.
        val claim = HuntsOverlayProtocol.decode(json, ClaimDetailEntry::class.java)!!

        assertEquals(320, claim.box.maxY)
        assertEquals("trusted", claim.members.single().role)
        assertEquals(4, claim.subClaims.single().box.maxZ)
        assertEquals(listOf(true, false), claim.permissions.map { it.allowed })
        assertEquals("Welcome", claim.enterTitle)
        // Optional keys absent from the JSON must come back null.
        assertNull(claim.enterSubtitle)
        assertNull(claim.canEditPermissions)
        assertNull(claim.canEditMessages)
    }
}
