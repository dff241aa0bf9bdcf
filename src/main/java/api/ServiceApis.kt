package api

/** The Retrofit service SwitchSupplier kind 19 makes on the auxiliary (plant-id) client. */
interface AuxiliaryApi

/** The Retrofit service SwitchSupplier kind 23 makes on the main client. */
interface PrimaryApi

/** The second Retrofit service SwitchSupplier kind 24 makes on the main client. */
interface SecondaryApi
