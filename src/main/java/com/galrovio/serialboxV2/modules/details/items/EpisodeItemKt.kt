package com.galrovio.serialboxV2.modules.details.items
