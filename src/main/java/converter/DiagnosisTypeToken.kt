package converter

import app.diagnose.model.DiagnoseNameEntity
import reflect.TypeCapture

/** The stored diagnoseName column's type (a DiagnoseNameEntity as JSON), for Gson. */
class DiagnosisTypeToken : TypeCapture<DiagnoseNameEntity>()
