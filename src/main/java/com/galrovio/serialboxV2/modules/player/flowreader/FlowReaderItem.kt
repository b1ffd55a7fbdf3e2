package com.galrovio.serialboxV2.modules.player.flowreader
