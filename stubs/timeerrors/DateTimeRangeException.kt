// Stand-in name: kotlinx-datetime's DateTimeArithmeticException (an instant out of LocalDateTime's range).
package timeerrors

typealias DateTimeRangeException = kotlinx.datetime.DateTimeArithmeticException
