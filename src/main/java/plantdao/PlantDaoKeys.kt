package plantdao

/** Koin keys of app.onboarding.SwitchLambda kind 9 for the database's DAOs. */
class CareLogDao

class WateringDao

class SearchHistoryDao

class DiagnosisDao
