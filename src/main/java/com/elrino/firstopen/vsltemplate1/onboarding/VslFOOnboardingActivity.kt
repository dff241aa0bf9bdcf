package com.elrino.firstopen.vsltemplate1.onboarding

import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity

/**
 * The first-open template 1 onboarding screen. The first commit does not hold it, and nothing starts it (the
 * stored first-open config is template 4's): it is the template-4 onboarding under this name.
 */
class VslFOOnboardingActivity : VslTemplate4OnboardingActivity()
