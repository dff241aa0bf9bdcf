package app.domain

/** Keeps the chatbot credentials (the signed-up user's access and refresh tokens). */
interface CacheStore
