package loadresult

/** What a banner load resumes its waiting caller with: a banner.SuccessResult or a banner.ErrorResult. */
abstract class LoadResult
