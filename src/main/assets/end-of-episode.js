// End-of-episode block after the last page. The stylesheet is filled in by the app; texts come
// with apostrophes written as @@@@@.
var endOfEpisodeCss = `${end-of-episode-css-goes-here}`;

function insertEndOfEpisode(html, landscape, tablet) {
  var old = document.getElementById('sb-end-of-episode');
  if (old) old.parentNode.removeChild(old);
  if (!document.getElementById('sb-eoe-style')) {
    var style = document.createElement('style');
    style.id = 'sb-eoe-style';
    style.textContent = endOfEpisodeCss;
    document.head.appendChild(style);
  }
  var holder = document.createElement('div');
  holder.innerHTML = html.split('@@@@@').join('\u2019');
  var block = holder.firstElementChild || holder;
  if (landscape && tablet) block.style.columnSpan = 'all';
  document.body.appendChild(block);
  if (window.Android) Android.onEoEInserted();
}

// Hands the button's Base64 link back to the app.
function endOfEpisodeClicked(button) {
  if (window.Android) Android.endOfEpisodeBtnClicked(button.getAttribute('data-link').replace(/\s/g, ''));
}
