// Paywall at the end of the free part of an episode. The stylesheet is filled in by the app.
var paywallCss = `${paywall-css-goes-here}`;

function insertPaywall(html) {
  removePaywall();
  var style = document.createElement('style');
  style.id = 'sb-paywall-style';
  style.textContent = paywallCss;
  document.head.appendChild(style);
  var holder = document.createElement('div');
  holder.innerHTML = html;
  document.body.appendChild(holder.firstElementChild || holder);
  updateContentPosition();
}

function removePaywall() {
  ['sb-paywall', 'sb-paywall-style'].forEach(function (id) {
    var node = document.getElementById(id);
    if (node) node.parentNode.removeChild(node);
  });
}

// Keeps the inserted block after the last page of the text.
function updateContentPosition() {
  var paywall = document.getElementById('sb-paywall') || document.getElementById('sb-end-of-episode');
  if (paywall && paywall.parentNode === document.body) document.body.appendChild(paywall);
}
