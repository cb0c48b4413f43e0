/*
 * Guards navigation so that an action the current location cannot resolve is skipped instead of
 * attempted.
 */
package it.calterel.android.util

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph

fun NavController.navigateSafe(resId: Int, args: Bundle? = null) {
    val action = currentDestination?.getAction(resId) ?: return
    // The graph searched is the current destination itself if it is a graph, or else its parent;
    // with neither, nothing happens.
    val node = currentDestination?.takeIf { it is NavGraph }
        ?: currentDestination?.parent ?: return
    if (action.destinationId.orEmpty() != 0 && node is NavGraph && node.findNode(
            action.destinationId.orEmpty()
        ) != null
    ) {
        navigate(resId, args)
    }
}

fun Int?.orEmpty(default: Int = 0) = this ?: default
