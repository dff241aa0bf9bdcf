package app.billing

/** What ResultHandler.handleCancel is given. */
class CareSourceProvider

/** The error state ResultHandler.handleError is given. */
class MessagesState

/** The details of an error given to ResultHandler.handleError. */
class ErrorData

/** The details of a response given to ResultHandler.handleResponse. */
class ResponseData
