package it.calterel.android.di

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkModuleTest {
    /**
     * The base URL is global state that outlives a test, so it is reset to production after each
     * one.
     */
    @After
    fun backToProd() {
        NetworkModule.changeBaseUrl("prod.backend.example")
    }

    @Test
    fun emptyArgumentTogglesKnownHostsAndLeavesAnyOtherHostForProd() {
        NetworkModule.changeBaseUrl("prod.backend.example")
        NetworkModule.changeBaseUrl()
        assertEquals("dev.backend.example", NetworkModule.getCurrentBaseUrl(true))
        NetworkModule.changeBaseUrl()
        assertEquals("https://prod.backend.example/", NetworkModule.getCurrentBaseUrl())
        NetworkModule.changeBaseUrl("localhost")
        assertEquals("https://localhost/", NetworkModule.getCurrentBaseUrl())
        NetworkModule.changeBaseUrl()
        assertEquals("prod.backend.example", NetworkModule.getCurrentBaseUrl(true))
    }
}
