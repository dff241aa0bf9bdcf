package app.model

/** A home feature card as the click dispatch (app.home.ActionDispatcher kind 0) names it. */
typealias ActionModel = HomeCardItem
